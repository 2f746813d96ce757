/*
 * Renders the runny nose entity with RunnyNoseModel and a fixed texture. Unlike the renderers that
 * build their own RenderType, getRenderType here hands everything, including the caller's
 * textureLocation, to the GeoEntityRenderer base after the m_85841_ call on the stack.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.RunnyNoseEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RunnyNoseRenderer extends GeoEntityRenderer<RunnyNoseEntity> {
    public RunnyNoseRenderer (EntityRendererProvider.Context renderManager) {
        super(renderManager, new RunnyNoseModel());
        // Set after super(...) so this 0.9f, not the base constructor's value, is what f_114477_
        // ends up with.
        this.f_114477_ = 0.9f;
    }

    @Override
    public ResourceLocation getTextureLocation(RunnyNoseEntity instance)
    {
        // Same path as RunnyNoseModel.getTextureResource; the two must change together if the file
        // moves.
        return new ResourceLocation("jallazo", "textures/entity/runnynose_texture.png");
    }

    @Override
    public RenderType getRenderType(RunnyNoseEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1.0F, 1.0F, 1.0F); //scaling the model
        // Passes textureLocation through unchanged instead of recomputing it, so the base class
        // decides the render type from the caller's arguments.
        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
    }

}
