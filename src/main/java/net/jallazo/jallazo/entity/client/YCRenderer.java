/*
 * Renders the YC entity with YCModel, picking a texture from the entity's getSize() value each
 * time a render type is built. getRenderType ignores its textureLocation argument and asks
 * getTextureLocation again, so the size-based choice is what gets drawn.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.YCEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class YCRenderer extends GeoEntityRenderer<YCEntity> {
    public YCRenderer (EntityRendererProvider.Context renderManager) {
        super(renderManager, new YCModel());
        // Set after the base constructor runs, so 0.4f is what f_114477_ keeps.
        this.f_114477_ = 0.4f;
    }

    @Override
    public ResourceLocation getTextureLocation(YCEntity instance)
    {
        // Size 0 uses the plain yc.png, and any other value names a file in lion_colors by its
        // number: getSize() of 3 gives lion_colors/3.png. A texture file must exist for every
        // non-zero size the entity can report.
        if (instance.getSize() == 0 ) return new ResourceLocation("jallazo", "textures/entity/yc.png");
        else return new ResourceLocation("jallazo", "textures/entity/animation/lion_colors/" +instance.getSize()+ ".png");
    }


    @Override
    public RenderType getRenderType(YCEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1.0F, 1.0F, 1.0F);

        // Recomputes the location from getSize(), so a size change shows up the next time this is
        // called.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

}
