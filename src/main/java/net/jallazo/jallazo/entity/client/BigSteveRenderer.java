/*
 * Draws the BigSteve entity with GeckoLib using BigSteveModel and a single fixed texture in the
 * jallazo namespace. getRenderType builds its render type from that same texture, whatever
 * textureLocation is passed in.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.BigSteveEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class BigSteveRenderer extends GeoEntityRenderer<BigSteveEntity> {
    public BigSteveRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new BigSteveModel());
        // Set after super. At 3.5 this is seven times the 0.5 that the dog and Bulbasaur renderers
        // store in the same field.
        this.f_114477_ = 3.5f;
    }

    @Override
    public ResourceLocation getTextureLocation(BigSteveEntity instance) {
        // A new ResourceLocation is created on every call, and the path never depends on the
        // entity.
        return new ResourceLocation("jallazo", "textures/entity/bigsteve.png");
    }

    @Override
    public RenderType getRenderType(BigSteveEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // Called with 1 on each axis before the render type is chosen; no entity state feeds into
        // it.
        stack.m_85841_(1, 1, 1);

        return RenderType.m_110473_(getTextureLocation(animatable));
    }

}
