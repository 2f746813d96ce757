/*
 * Draws CustomPig entities with the vanilla PigModel from ModelLayers.f_171205_, switching to a
 * texture in the jallazo namespace while the entity's sheared flag is set. The class is marked
 * client-only.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.CustomPig;
import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomPigRenderer extends MobRenderer<CustomPig, PigModel<CustomPig>> {
    /**
     * Created once and shared by all instances, whereas the sheared texture is built anew on each
     * call.
     */
    private static final ResourceLocation PIG_LOCATION = new ResourceLocation("textures/entity/pig/pig.png");


    public CustomPigRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new PigModel(renderManager.m_174023_(ModelLayers.f_171205_)), 0.7F);
    }

    @Override
    public ResourceLocation m_5478_(CustomPig entity) {
        // sheared is read on every texture lookup, so flipping it swaps the texture at the next
        // lookup.
        if (entity.sheared){
            return new ResourceLocation("jallazo", "textures/entity/animation/red_eye_mobs/pig.png");
        }
        return PIG_LOCATION;
    }
}
