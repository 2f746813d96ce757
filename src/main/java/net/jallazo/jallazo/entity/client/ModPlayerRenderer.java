/*
 * Draws ModPlayer through GeoEntityRenderer with a ModPlayerModel, picking between two textures by
 * size. getRenderType calls m_85841_ on the given pose stack with 1 on each axis and builds its
 * render type from getTextureLocation, so the size-based choice also applies to rendering.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.ModPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ModPlayerRenderer extends GeoEntityRenderer<ModPlayer> {
    public ModPlayerRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModPlayerModel());
        // Inherited field f_114477_ is set to 0.5.
        this.f_114477_ = 0.5f;
    }

    @Override
    public ResourceLocation getTextureLocation(ModPlayer instance){
        // Exactly size 10 gives modplayer_stone.png; any other size, e.g. 3, gives modplayer.png.
        if (instance.getSize() == 10) {
            return new ResourceLocation("jallazo", "textures/entity/modplayer_stone.png");
        }

        return new ResourceLocation("jallazo", "textures/entity/modplayer.png");
    }

    @Override
    public RenderType getRenderType(ModPlayer animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        float scale = 1;
        stack.m_85841_(scale, scale, scale);
        // Calling getTextureLocation here rather than using textureLocation keeps the stone
        // variant in effect.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
