package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.BulbasaurEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * Renders BulbasaurEntity with BulbasaurModel, always using a single texture.
 */
public class BulbasaurRenderer extends GeoEntityRenderer<BulbasaurEntity> {
    public BulbasaurRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new BulbasaurModel());
        this.f_114477_ = 0.5f;
    }

    @Override
    public ResourceLocation getTextureLocation(BulbasaurEntity instance) {
        int NUM_FRAMES = 49;
        int SECOND_MULTIPLIER = 4;

        int age = (instance.f_19797_ % (NUM_FRAMES*SECOND_MULTIPLIER))/SECOND_MULTIPLIER;
        String path_name = "textures/entity/animation/dream_mask/";
        path_name = path_name + instance.animation_stage+".png";

        age = instance.f_19797_ % 140;
        path_name = "textures/entity/animation/small_dog_textures/" + instance.variant+".png";
        // Every instance gets bulbasaur.png. Neither variant nor f_19797_ affects the result.
        return new ResourceLocation("jallazo", "textures/entity/bulbasaur.png");
    }

    /**
     * textureLocation is ignored, and the render type is built from getTextureLocation.
     */
    @Override
    public RenderType getRenderType(BulbasaurEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1, 1, 1);
        float yRotO = animatable.m_146909_();
        float yHeadRot = animatable.f_20885_;
        float yHeadTemp = animatable.m_5675_(animatable.m_146764_()) % 4;

        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    /**
     * Throws ClassCastException if given anything other than a BulbasaurEntity.
     */
    public ResourceLocation m_5478_(Entity entity) {
        return getTextureLocation((BulbasaurEntity) entity);
    }

}
