/*
 * Renders the squirtle entity with SquirtleModel and a fixed texture. getRenderType calls m_85841_
 * on the caller's stack and then leaves the choice of render type to the GeoEntityRenderer base,
 * passing the caller's textureLocation through rather than recomputing it.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.SquirtleEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SquirtleRenderer extends GeoEntityRenderer<SquirtleEntity> {
    public SquirtleRenderer (EntityRendererProvider.Context renderManager) {
        super(renderManager, new SquirtleModel());
        // Set after super(...) returns, so 0.0F is the value f_114477_ keeps.
        this.f_114477_ = 0.0F;
    }

    @Override
    public ResourceLocation getTextureLocation(SquirtleEntity instance)
    {
        // Matches SquirtleModel.getTextureResource; keep both paths in step.
        return new ResourceLocation("jallazo", "textures/entity/squirtle.png");
    }

    @Override
    public RenderType getRenderType(SquirtleEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1.0F, 1.0F, 1.0F); //scaling the model
        // The base class receives every argument unchanged, including textureLocation, so it
        // decides the render type.
        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
    }
}
