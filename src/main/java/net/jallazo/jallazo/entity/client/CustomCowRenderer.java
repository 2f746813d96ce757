/*
 * Draws CustomCow entities with the vanilla CowModel, baked from the ModelLayers.f_171284_ layer,
 * and always returns the vanilla cow texture. The class is marked for the client distribution
 * only.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.CustomCow;
import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomCowRenderer extends MobRenderer<CustomCow, CowModel<CustomCow>> {
    /**
     * No namespace is given, so this location falls in the default minecraft namespace.
     */
    private static final ResourceLocation COW_LOCATION = new ResourceLocation("textures/entity/cow/cow.png");

    public CustomCowRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CowModel(renderManager.m_174023_(ModelLayers.f_171284_)), 0.7F);
    }

    @Override
    public ResourceLocation m_5478_(CustomCow entity) {
        return COW_LOCATION;
    }
}
