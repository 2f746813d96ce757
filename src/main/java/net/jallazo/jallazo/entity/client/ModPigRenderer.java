/*
 * Draws ModPig through GeoEntityRenderer with a ModPigModel, choosing its texture from the
 * entity's size. Unlike most of these renderers, getRenderType leaves the pose stack untouched and
 * only wraps the chosen texture.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.ModPig;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ModPigRenderer extends GeoEntityRenderer<ModPig> {
    public ModPigRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModPigModel());
        // Inherited field f_114477_ is set to 0.7, matching the cave spider.
        this.f_114477_ = 0.7f;
    }

    @Override
    public ResourceLocation getTextureLocation(ModPig instance){
        // Only an exact size of 10 selects the stone texture; sizes 9 or 11 both fall through to
        // modpig.png.
        if (instance.getSize() == 10) {
            return new ResourceLocation("jallazo", "textures/entity/modpig_stone.png");
        }

        return new ResourceLocation("jallazo", "textures/entity/modpig.png");
    }

    @Override
    public RenderType getRenderType(ModPig animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // No m_85841_ call here, so the pose stack is passed on unchanged.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
