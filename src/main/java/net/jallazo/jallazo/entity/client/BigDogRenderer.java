/*
 * Draws the big dog entity with GeckoLib from BigDogModel, picking its texture from the ID_SIZE
 * value kept in the entity's m_20088_() data. getRenderType asks getTextureLocation again, so the
 * size-based choice also fixes the render type.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.BigDogEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class BigDogRenderer extends GeoEntityRenderer<BigDogEntity> {
    public BigDogRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new BigDogModel());
        // Replaces the inherited f_114477_ value with 0.5 once the base constructor has run.
        this.f_114477_ = 0.5f;
    }

    @Override
    public ResourceLocation getTextureLocation(BigDogEntity instance) {
        // Any ID_SIZE of 3 or more selects the alt texture. For example, 2 gives big_dog.png,
        // while 3 or 5 give big_dog_alt.png.
        if (instance.m_20088_().m_135370_(BigDogEntity.ID_SIZE)>=3){
            return new ResourceLocation("jallazo", "textures/entity/big_dog_alt.png");
        }else{
            return new ResourceLocation("jallazo", "textures/entity/big_dog.png");
        }
    }

    @Override
    public RenderType getRenderType(BigDogEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1, 1, 1);

        // Ignores the textureLocation parameter and derives the texture from the entity's current
        // size instead.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

}
