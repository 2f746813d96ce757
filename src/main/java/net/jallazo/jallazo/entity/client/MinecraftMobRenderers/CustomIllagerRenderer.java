/*
 * Client-only renderer that draws vanilla Pillager entities with an IllagerModel, the vanilla
 * pillager texture and a held-item layer.
 */
package net.jallazo.jallazo.entity.client.MinecraftMobRenderers;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomIllagerRenderer extends IllagerRenderer<Pillager> {
    /**
     * This is a single-argument ResourceLocation, so it points into the minecraft namespace, not
     * jallazo.
     */
    private static final ResourceLocation PILLAGER = new ResourceLocation("textures/entity/illager/pillager.png");

    public CustomIllagerRenderer(EntityRendererProvider.Context context) {
        // IllagerRenderer receives the model, built from layer f_171161_, plus a 0.5F shadow size.
        super(context, new IllagerModel<>(context.m_174023_(ModelLayers.f_171161_)), 0.5F);
        // An ItemInHandLayer tied to this renderer and fed by m_234598_ from the context is added,
        // so items in the pillager's hands are drawn along with the model.
        this.m_115326_(new ItemInHandLayer<>(this,context.m_234598_()));
    }

    /**
     * Returns the location of an entity's texture.
     */
    public ResourceLocation m_5478_(Pillager entity) {
        // Every Pillager gets the same static location, and no entity state is read.
        return PILLAGER;
    }
}
