/*
 * Draws the ambulance entity with GeckoLib, building it from AmbulanceModel and choosing between
 * two textures from the entity's f_19797_ counter. getRenderType reads that texture back through
 * getTextureLocation, so the flashing pick also decides the render type.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.AmbulanceEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class AmbulanceRenderer extends GeoEntityRenderer<AmbulanceEntity> {
    public AmbulanceRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new AmbulanceModel());
        // Runs after super, so 0.75 is the value this renderer keeps in the inherited f_114477_
        // field.
        this.f_114477_ = 0.75f;
    }

    @Override
    public ResourceLocation getTextureLocation(AmbulanceEntity instance) {
        // alternates between the two textures every 10 ticks
        if (instance.f_19797_%20 < 10){
            // Worked example: an f_19797_ of 25 gives 25 % 20 = 5, which is below 10, so the alt
            // texture is used; 33 gives 13, so the plain one is used.
            return new ResourceLocation("jallazo", "textures/entity/ambulance_alt.png");
        }else{
            return new ResourceLocation("jallazo", "textures/entity/ambulance.png");
        }
    }

    @Override
    public RenderType getRenderType(AmbulanceEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1, 1, 1);

        // The textureLocation argument is ignored, and the texture is looked up again from the
        // entity.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

}
