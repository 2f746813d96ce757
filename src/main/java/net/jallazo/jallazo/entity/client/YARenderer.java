/*
 * Renders the YA entity with YAModel and a texture that steps through numbered frames, chosen from
 * f_19797_ on each lookup. getRenderType recomputes that location instead of using its
 * textureLocation argument, so the frame drawn is the one current when the render type is built.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.YAEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class YARenderer extends GeoEntityRenderer<YAEntity> {
    public YARenderer (EntityRendererProvider.Context renderManager) {
        super(renderManager, new YAModel());
        // Assigned after the base constructor, so 0.7F is what f_114477_ holds afterwards.
        this.f_114477_ = 0.7F;
    }

    /**
     * Integer division maps the remainder 0..17 onto frames 0..8: for f_19797_ = 41, 41 % 18 = 5
     * and 5 / 2 = 2, giving freaky_ig/2.png. That range holds for non-negative values; a negative
     * f_19797_ yields names from 0 down to -8.
     */
    @Override
    public ResourceLocation getTextureLocation(YAEntity instance)
    {
        //9 frames, each shown for 2 ticks, looping every 18 ticks
        return new ResourceLocation("jallazo", "textures/entity/animation/freaky_ig/" +(instance.f_19797_%18)/2 + ".png");
    }

    @Override
    public RenderType getRenderType(YAEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1.0F, 1.0F, 1.0F);

        // Calls getTextureLocation again, so successive calls can land on different frames as
        // f_19797_ changes.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

}
