/*
 * Client renderer that draws YIEntity through GeckoLib's GeoEntityRenderer, pairing it with a
 * YIModel, a fixed jallazo texture and a 0.8 shadow.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.YIEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class YIRenderer extends GeoEntityRenderer<YIEntity> {
    public YIRenderer(EntityRendererProvider.Context renderManager) {
        // A fresh YIModel is made for each renderer instance and handed to GeoEntityRenderer as
        // its model.
        super(renderManager, new YIModel());
        // 0.8 is the largest shadow among these renderers, above YE's 0.7.
        this.f_114477_ = 0.8f;  //shadow size

    }

    /**
     * Always resolves to jallazo:textures/entity/yi.png, building a new ResourceLocation on each
     * call.
     */
    @Override
    public ResourceLocation getTextureLocation(YIEntity instance) {
        return new ResourceLocation("jallazo","textures/entity/yi.png");
    }

    /**
     * Called with the entity's pose stack, which it changes in place before it picks the render
     * type.
     */
    @Override
    public RenderType getRenderType(YIEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // A factor of 1 on every axis leaves the pose unchanged, so the model keeps the size its
        // geometry defines.
        stack.m_85841_(1, 1, 1); // scale of the model

        // The type is built from getTextureLocation rather than the textureLocation argument, so
        // it resolves to yi.png.
        return RenderType.m_110473_(this.getTextureLocation(animatable));

    }

}
