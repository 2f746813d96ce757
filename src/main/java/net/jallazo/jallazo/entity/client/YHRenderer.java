/*
 * Client renderer that draws YHEntity through GeckoLib's GeoEntityRenderer, pairing it with a
 * YHModel and a fixed jallazo texture, and gives it no shadow.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.YHEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class YHRenderer extends GeoEntityRenderer<YHEntity> {
    public YHRenderer(EntityRendererProvider.Context renderManager) {
        // A fresh YHModel is made for each renderer instance and handed to GeoEntityRenderer as
        // its model.
        super(renderManager, new YHModel());
        // A radius of 0.0 leaves no shadow under this entity, unlike the other renderers here,
        // which all use a positive size.
        this.f_114477_ = 0.0f;  //shadow size

    }

    /**
     * Always resolves to jallazo:textures/entity/yh.png, building a new ResourceLocation on each
     * call.
     */
    @Override
    public ResourceLocation getTextureLocation(YHEntity instance) {
        return new ResourceLocation("jallazo","textures/entity/yh.png");
    }

    /**
     * Called with the entity's pose stack, which it changes in place before it picks the render
     * type.
     */
    @Override
    public RenderType getRenderType(YHEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // A factor of 1 on every axis leaves the pose unchanged, so the model keeps the size its
        // geometry defines.
        stack.m_85841_(1, 1, 1); // scale of the model

        // The type is built from getTextureLocation rather than the textureLocation argument, so
        // it resolves to yh.png.
        return RenderType.m_110473_(this.getTextureLocation(animatable));

    }

}
