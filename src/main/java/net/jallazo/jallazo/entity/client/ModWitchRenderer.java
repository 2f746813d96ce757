/*
 * Renders ModWitch with GeckoLib, taking geometry from ModWitchModel and a fixed texture.
 * getRenderType never reads its textureLocation argument and asks getTextureLocation again, so
 * that method is the one place the skin is chosen.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.ModWitch;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for ModWitch. Every instance draws the same texture, modwitch.png in the
 * "jallazo" namespace.
 */
public class ModWitchRenderer extends GeoEntityRenderer<ModWitch> {
    public ModWitchRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModWitchModel());
        // f_114477_ is set to 0.5, the same value MushroomVillagerRenderer and NAThreeRenderer
        // use.
        this.f_114477_ = 0.5f;
    }

    @Override
    public ResourceLocation getTextureLocation(ModWitch instance) {
        return new ResourceLocation("jallazo", "textures/entity/modwitch.png");
    }

    @Override
    public RenderType getRenderType(ModWitch animatable, float partialTicks, PoseStack stack,
                                    @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder,
                                    int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1f, 1f, 1f);

        // The render type is rebuilt on every call from a fresh ResourceLocation, whatever
        // partialTicks or light values are passed.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
