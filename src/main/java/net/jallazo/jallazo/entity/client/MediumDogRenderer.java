package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.MediumDogEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * Geo renderer for MediumDogEntity with one fixed texture.
 */
public class MediumDogRenderer extends GeoEntityRenderer<MediumDogEntity> {
    public MediumDogRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MediumDogModel());
        this.f_114477_ = 0.5f;
    }

    @Override
    public ResourceLocation getTextureLocation(MediumDogEntity instance) {
        int NUM_FRAMES = 49;
        int SECOND_MULTIPLIER = 4;
        int age = (instance.f_19797_ % (NUM_FRAMES * SECOND_MULTIPLIER)) / SECOND_MULTIPLIER;

        String path_name = "textures/entity/animation/dream_mask/";
        path_name += instance.animation_stage + ".png";

        age = instance.f_19797_ % 140;

        int curr_stage = instance.f_19797_ % 105;

        path_name = "textures/entity/animation/oak_golem_variants/" + instance.variant + ".png";

        // Every instance gets this same texture, whatever its variant or animation_stage.
        return new ResourceLocation("jallazo", "textures/entity/medium_dog.png");
    }

    @Override
    public RenderType getRenderType(MediumDogEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1.0f, 1.0f, 1.0f);
        animatable.m_146909_();
        float yHeadRot = animatable.f_20885_;
        float yHeadTemp = animatable.m_5675_(animatable.m_146764_()) % 4;
        // The texture comes from getTextureLocation(animatable). The textureLocation parameter is
        // ignored.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }

    // Routes the untyped texture lookup to the typed one
    public ResourceLocation m_5478_(Entity entity) {
        // Any entity that is not a MediumDogEntity throws ClassCastException here.
        return this.getTextureLocation((MediumDogEntity) entity);
    }
}
