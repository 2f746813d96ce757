package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.NATwoEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for NATwoEntity, always drawn with natwo_texture.png.
 */
public class NATwoRenderer extends GeoEntityRenderer<NATwoEntity> {
    public NATwoRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new NATwoModel());
        // Set to 0 here, while the sibling renderers use values from 0.4 to 0.7.
        this.f_114477_ = 0f;
    }

    @Override
    public ResourceLocation getTextureLocation(NATwoEntity instance) {
        String path_name = "textures/entity/natwo_texture.png";
        return new ResourceLocation("jallazo", path_name);
    }

    @Override
    public RenderType getRenderType(NATwoEntity animatable, float partialTicks, PoseStack stack,
                                    @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder,
                                    int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1f, 1f, 1f);


        // The textureLocation parameter is ignored, so the texture is decided only in
        // getTextureLocation.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
