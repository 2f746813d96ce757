/*
 * Renders NAOneEntity with GeckoLib using NAOneModel and one fixed texture, the same file
 * NAOneModel reports. Unlike its sibling renderers, getRenderType makes no pose-stack call and
 * only builds the render type from getTextureLocation.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.jallazo.jallazo.entity.custom.NAOneEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PigRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class NAOneRenderer extends GeoEntityRenderer<NAOneEntity> {

    private final Map<Integer, PigRenderer> renderers = new HashMap<>();

    public NAOneRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new NAOneModel());

        // 0.7 for f_114477_, the largest value among these renderers.
        this.f_114477_ = 0.7f;

    }

    @Override
    public ResourceLocation getTextureLocation(NAOneEntity instance) {
        String path_name = "textures/entity/naone_texture.png";
        return new ResourceLocation("jallazo", path_name);
    }

    @Override
    public RenderType getRenderType(NAOneEntity animatable, float partialTicks, PoseStack stack,
                                    @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder,
                                    int packedLightIn, ResourceLocation textureLocation) {


        // The textureLocation argument is not consulted; the path in getTextureLocation decides
        // the texture.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
