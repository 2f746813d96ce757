/*
 * Draws the piranha plant entity through GeckoLib's GeoEntityRenderer, pairing it with a
 * PiranhaPlantModel and one fixed texture. The render type is always rebuilt from
 * getTextureLocation, so the texture chosen there is the one that gets drawn.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.PiranhaPlantEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class PiranhaPlantRenderer extends GeoEntityRenderer<PiranhaPlantEntity> {
    public PiranhaPlantRenderer (EntityRendererProvider.Context renderManager) {
        super(renderManager, new PiranhaPlantModel());
        // Assigned after super(...) returns, so 0.0F replaces whatever the base constructor left
        // in f_114477_.
        this.f_114477_ = 0.0F;
    }

    @Override
    public ResourceLocation getTextureLocation(PiranhaPlantEntity instance)
    {
        return new ResourceLocation("jallazo", "textures/entity/piranhaplant.png");
    }

    @Override
    public RenderType getRenderType(PiranhaPlantEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // All three arguments are 1.0F, and the call acts on the caller's own PoseStack, so
        // whatever it changes stays changed after this method returns.
        stack.m_85841_(1.0F, 1.0F, 1.0F);

        // The textureLocation parameter is not used; m_110473_ gets a location freshly computed by
        // getTextureLocation instead.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

}
