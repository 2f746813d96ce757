/*
 * Draws ModCreeper through GeoEntityRenderer with a ModCreeperModel and one fixed texture.
 * getRenderType passes 1 on every axis to m_85841_ on the given pose stack, then returns a render
 * type built from getTextureLocation.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.ModCreeper;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ModCreeperRenderer extends GeoEntityRenderer<ModCreeper> {
    public ModCreeperRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModCreeperModel());
        // Inherited field f_114477_ is set to 0.5, as in the player and villager renderers.
        this.f_114477_ = 0.5f;
    }

    @Override
    public ResourceLocation getTextureLocation(ModCreeper instance){
        // Must stay in step with ModCreeperModel.getTextureResource, which returns the same path.
        return new ResourceLocation("jallazo", "textures/entity/modcreeper.png");
    }

    @Override
    public RenderType getRenderType(ModCreeper animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        float scale = 1;
        stack.m_85841_(scale, scale, scale);
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
