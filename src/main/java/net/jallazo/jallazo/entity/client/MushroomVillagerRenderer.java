/*
 * Renders MushroomVillagerEntity with GeckoLib from MushroomVillagerModel geometry. Its
 * constructor and getRenderType follow the same pattern as ModWitchRenderer. The texture comes
 * only from getTextureLocation, so the textureLocation parameter of getRenderType has no effect on
 * what is drawn.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.MushroomVillagerEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for MushroomVillagerEntity. Every instance is drawn with the single texture
 * mushroomvillager.png in the "jallazo" namespace.
 */
public class MushroomVillagerRenderer extends GeoEntityRenderer<MushroomVillagerEntity> {
    public MushroomVillagerRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MushroomVillagerModel());
        // 0.5 for f_114477_, while NAOneRenderer uses 0.7 and NATwoRenderer 0, so this value is
        // set per entity type.
        this.f_114477_ = 0.5f;
    }

    @Override
    public ResourceLocation getTextureLocation(MushroomVillagerEntity instance) {
        // Returned for every entity, because the instance is not read. getRenderType calls this
        // method rather than using its own texture parameter.
        return new ResourceLocation("jallazo", "textures/entity/mushroomvillager.png");
    }

    @Override
    public RenderType getRenderType(MushroomVillagerEntity animatable, float partialTicks, PoseStack stack,
                                    @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder,
                                    int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1f, 1f, 1f);

        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
