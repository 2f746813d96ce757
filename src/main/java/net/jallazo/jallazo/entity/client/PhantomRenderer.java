/*
 * Renders Phantom with GeckoLib using PhantomModel, whose setLivingAnimations turns the camera
 * bone. This class only fixes the texture and render type.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.Phantom;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class PhantomRenderer extends GeoEntityRenderer<Phantom> {
    public PhantomRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new PhantomModel());
        // 0.4 for f_114477_, between NATwoRenderer's 0 and the 0.5 used by ModWitchRenderer.
        this.f_114477_ = 0.4f;
    }

    @Override
    public ResourceLocation getTextureLocation(Phantom instance) {
        return new ResourceLocation("jallazo", "textures/entity/phantom.png");
    }

    @Override
    public RenderType getRenderType(Phantom animatable, float partialTicks, PoseStack stack,
                                    @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder,
                                    int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1f, 1f, 1f);


        // The texture comes from getTextureLocation, not the textureLocation argument, and it
        // equals PhantomModel's texture resource path.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
