/*
 * Draws the police entity with a PoliceModel and a single fixed texture, built through GeckoLib's
 * GeoEntityRenderer. getRenderType ignores the texture it is handed and asks getTextureLocation
 * again, so changing the path there is enough to change what is drawn.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.PoliceEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class PoliceRenderer extends GeoEntityRenderer<PoliceEntity> {
    public PoliceRenderer (EntityRendererProvider.Context renderManager) {
        super(renderManager, new PoliceModel());
        // Written after the base constructor has run, so 0.7F is the value f_114477_ holds once
        // construction ends.
        this.f_114477_ = 0.7F;
    }

    @Override
    public ResourceLocation getTextureLocation(PoliceEntity instance)
    {
        return new ResourceLocation("jallazo", "textures/entity/police.png");
    }

    @Override
    public RenderType getRenderType(PoliceEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The same PoseStack the caller renders with is modified here, with 1.0F for every
        // argument.
        stack.m_85841_(1.0F, 1.0F, 1.0F);

        // Built from getTextureLocation rather than the textureLocation argument, which goes
        // unused.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

}
