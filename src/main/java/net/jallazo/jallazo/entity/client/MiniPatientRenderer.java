/*
 * Draws MiniPatientEntity through GeoEntityRenderer with a MiniPatientModel made in the
 * constructor and one fixed texture path. Like the mini doctor renderer, its getRenderType calls
 * m_85841_ on the pose stack it is given before returning a render type built from
 * getTextureLocation.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.MiniPatientEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MiniPatientRenderer extends GeoEntityRenderer<MiniPatientEntity> {
    public MiniPatientRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MiniPatientModel());
        // Inherited field f_114477_ gets 0.1, the same as the mini doctor.
        this.f_114477_ = 0.1f;
    }

    @Override
    public ResourceLocation getTextureLocation(MiniPatientEntity instance){
        return new ResourceLocation("jallazo", "textures/entity/minipatient.png");
    }

    @Override
    public RenderType getRenderType(MiniPatientEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        float scale = 0.15f;
        // Runs on the PoseStack handed in by the caller, passing the local value 0.15 for all
        // three arguments.
        stack.m_85841_(scale, scale, scale);
        // Uses getTextureLocation, not the textureLocation parameter, so the texture is decided in
        // one place.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
