/*
 * Renders MediumDogEntity with a MediumDogModel through GeckoLib's plain entity renderer, setting
 * the inherited f_114477_ to 0.5. One texture, medium_dog.png, serves every instance, since
 * getRenderType builds its type from getTextureLocation rather than from the textureLocation
 * argument.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.MediumDogEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MediumDogRenderer extends GeoEntityRenderer<MediumDogEntity> {
    public MediumDogRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MediumDogModel());
        this.f_114477_ = 0.5f;
    }

    @Override
    public ResourceLocation getTextureLocation(MediumDogEntity instance) {
        return new ResourceLocation("jallazo", "textures/entity/medium_dog.png");
    }

    @Override
    public RenderType getRenderType(MediumDogEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // Calls m_85841_ with 1.0 on each axis on the given stack, then wraps the fixed texture in
        // a render type.
        stack.m_85841_(1.0f, 1.0f, 1.0f);
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
