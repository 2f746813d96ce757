/*
 * Draws the small dog entity with a SmallDogModel and one fixed texture via GeckoLib's
 * GeoEntityRenderer. The render type is rebuilt from getTextureLocation on each call, so that
 * method alone decides the texture drawn.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.SmallDogEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SmallDogRenderer extends GeoEntityRenderer<SmallDogEntity> {
    public SmallDogRenderer (EntityRendererProvider.Context renderManager) {
        super(renderManager, new SmallDogModel());
        // Assigned once the base constructor has finished, so 0.5F overrides whatever it set in
        // f_114477_.
        this.f_114477_ = 0.5F;
    }

    @Override
    public ResourceLocation getTextureLocation(SmallDogEntity instance)
    {
        return new ResourceLocation("jallazo", "textures/entity/small_dog.png");
    }

    @Override
    public RenderType getRenderType(SmallDogEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // Acts on the caller's PoseStack in place, with 1.0F for every argument.
        stack.m_85841_(1.0F, 1.0F, 1.0F);

        // The textureLocation argument is ignored; the location comes from getTextureLocation each
        // time.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

}
