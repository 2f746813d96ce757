package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.YFEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * Renders YFEntity with YFModel through GeckoLib; every instance gets the same texture, whatever
 * its animation_stage or variant.
 */
public class YFRenderer extends GeoEntityRenderer<YFEntity> {
    public YFRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new YFModel());
        // Set after super so it replaces whatever shadow size the superclass constructor set.
        this.f_114477_ = 0.5f;  //shadow size

    }

    /**
     * Always resolves to jallazo:textures/entity/yf.png, building a new ResourceLocation on each
     * call.
     */
    @Override
    public ResourceLocation getTextureLocation(YFEntity instance) {
        //For Dream Mask Animations
        //Frame index cycles through 49 frames, each shown for 4 ticks
        int age = instance.f_19797_ % (49*4) /4;
        String path_name = "textures/entity/animation/dream_mask/";
        path_name += instance.animation_stage + ".png";


        //For Oak Golem Variants Animations
        age = instance.f_19797_ % (7*20);
        path_name = "textures/entity/animation/oak_golem_variants/";
        path_name += instance.variant + ".png";

        //The computed paths are unused; the fixed texture is returned
        return new ResourceLocation("jallazo","textures/entity/yf.png");
    }

    @Override
    public RenderType getRenderType(YFEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // Factors of 1 keep the model at its modelled size; change all three together to scale it
        // evenly.
        stack.m_85841_(1, 1, 1); // scale of the model

        animatable.m_146909_();
        float yHeadRot = animatable.f_20885_;
        float yHeadTemp = animatable.m_5675_(animatable.m_146764_()) % 4;

        // Built from getTextureLocation rather than the textureLocation argument, so this method
        // decides the texture used here.
        return RenderType.m_110473_(this.getTextureLocation(animatable));

    }

    //Delegates to getTextureLocation
    @Override
    public ResourceLocation m_5478_(Entity entity) {
        // Only a YFEntity may reach here; any other entity fails the cast with ClassCastException.
        return this.getTextureLocation((YFEntity)entity);
    }

}
