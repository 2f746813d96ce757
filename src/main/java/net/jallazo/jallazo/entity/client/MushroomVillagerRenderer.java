package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.MushroomVillagerEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for MushroomVillagerEntity. Every instance is drawn with the single texture
 * mushroomvillager.png in the "jallazo" namespace.
 */
public class MushroomVillagerRenderer extends GeoEntityRenderer<MushroomVillagerEntity> {
    public MushroomVillagerRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MushroomVillagerModel());
        this.f_114477_ = 0.5f;
    }

    @Override
    public ResourceLocation getTextureLocation(MushroomVillagerEntity instance) {


        int NUM_FRAMES = 49;
        int SECOND_MULTIPLIER = 4;
        int age = (int)((instance.f_19797_%(NUM_FRAMES*SECOND_MULTIPLIER))/SECOND_MULTIPLIER);

        String path_name ="textures/entity/animation/dream_mask/";

        path_name += instance.animation_stage + ".png";
        age = instance.f_19797_%140;
        path_name ="textures/entity/animation/"+"oak_golem_variants/"+instance.variant+".png";


        // The result is fixed and does not depend on variant, animation stage or age, so all
        // villagers share one texture.
        return new ResourceLocation("jallazo", "textures/entity/mushroomvillager.png");
    }

    @Override
    public RenderType getRenderType(MushroomVillagerEntity animatable, float partialTicks, PoseStack stack,
                                    @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder,
                                    int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1f, 1f, 1f);

        animatable.m_146909_();
        float yHeadRot = animatable.f_20885_;
        float yHeadTemp = animatable.m_5675_(animatable.m_146764_())%4f;
        // The textureLocation parameter is ignored here. The drawn texture always comes from
        // getTextureLocation.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    /**
     * This cast is unchecked, so a non-MushroomVillagerEntity argument throws ClassCastException.
     */
    public ResourceLocation m_5478_(Entity entity) {
        return getTextureLocation((MushroomVillagerEntity) entity);
    }
}
