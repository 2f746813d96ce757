package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.PiranhaPlantEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * Geo renderer for the piranha plant, drawn with PiranhaPlantModel.
 */
public class PiranhaPlantRenderer extends GeoEntityRenderer<PiranhaPlantEntity> {
    public PiranhaPlantRenderer (EntityRendererProvider.Context renderManager) {
        super(renderManager, new PiranhaPlantModel());
        // This runs after super(), so the value here replaces whatever the parent constructor left
        // in the field.
        this.f_114477_ = 0.0F;
    }

    @Override
    public ResourceLocation getTextureLocation(PiranhaPlantEntity instance)
    {
        int NUM_FRAMES = 49;
        int SECOND_MULTIPLIER = 4;
        int age = instance.f_19797_%(NUM_FRAMES*SECOND_MULTIPLIER)/SECOND_MULTIPLIER;
        String path_name = "textures/entity/animation/dream_mask/";
        path_name += (instance.animation_stage + ".png");

         age = instance.f_19797_%140;
        path_name = ("textures/entity/animation/oak_golem_variants/" + instance.variant + ".png");
        // Always returns this one texture, whatever the entity's age, animation stage or variant.
        return new ResourceLocation("jallazo", "textures/entity/piranhaplant.png");
    }

    @Override
    public RenderType getRenderType(PiranhaPlantEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // A factor of 1.0 on every axis leaves the pose unchanged; change these to resize the
        // model.
        stack.m_85841_(1.0F, 1.0F, 1.0F);
        animatable.m_146909_();
        float yHeadRot = animatable.f_20885_;
        float yHeadTemp = (animatable.m_5675_(animatable.m_146764_())) % 4.0f;

        // The textureLocation argument is ignored; the render type is always built from
        // getTextureLocation.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    /**
     * Unchecked cast: any entity that is not a PiranhaPlantEntity throws ClassCastException.
     */
    public ResourceLocation m_5478_(Entity entity) {
        return getTextureLocation((PiranhaPlantEntity) entity);
    }


}
