// Stand-in for Minecraft's LivingEntityRenderer (the game is not available here): draws a living entity's
// model with its texture, then its layers, and records what it drew.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
        implements RenderLayerParent<T, M> {
    /** model */
    protected M f_115290_;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
        this.f_114477_ = shadowRadius;
    }

    /** addLayer */
    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    /** scale: called before the model is drawn, inside the entity's pose; the base leaves the pose as it is */
    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
    }

    /**
     * render: in a pushed pose, scale, then the model with the renderer's texture (entity cutout, no
     * culling), then each layer in the order added. (The game's flip into model space is left out, so the
     * recorded pose holds only what the renderer asked for.)
     */
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        m_7546_(entity, poseStack, partialTick);
        ResourceLocation texture = m_5478_(entity);
        RenderType renderType = RenderType.m_110458_(texture);
        for (RenderLayer<T, M> layer : layers) {
            layer.render(poseStack, bufferSource, packedLight, entity, partialTick);
        }
        lastDrawn = new Drawn(texture, renderType, poseStack.m_85850_(), f_114477_);
        poseStack.m_85849_();
    }
}
