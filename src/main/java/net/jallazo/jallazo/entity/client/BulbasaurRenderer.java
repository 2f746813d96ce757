/*
 * Draws the Bulbasaur entity with GeckoLib using BulbasaurModel and one fixed texture in the
 * jallazo namespace. getRenderType rebuilds its render type from getTextureLocation, so the
 * textureLocation argument has no effect.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.BulbasaurEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class BulbasaurRenderer extends GeoEntityRenderer<BulbasaurEntity> {
    public BulbasaurRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new BulbasaurModel());
        // Stored in the inherited f_114477_ field after super, so it overrides the base class's
        // value.
        this.f_114477_ = 0.5f;
    }

    @Override
    public ResourceLocation getTextureLocation(BulbasaurEntity instance) {
        // The texture is the same for every Bulbasaur; no field of the entity is read.
        return new ResourceLocation("jallazo", "textures/entity/bulbasaur.png");
    }

    @Override
    public RenderType getRenderType(BulbasaurEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1, 1, 1);

        // Depends only on getTextureLocation, so changing that method changes the render type too.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

}
