package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.entity.custom.ModWitch;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for ModWitch. Every instance draws the same texture, modwitch.png in the
 * "jallazo" namespace.
 */
public class ModWitchRenderer extends GeoEntityRenderer<ModWitch> {
    public ModWitchRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModWitchModel());
        this.f_114477_ = 0.5f;
    }

    @Override
    public ResourceLocation getTextureLocation(ModWitch instance) {


        int NUM_FRAMES = 49;
        int SECOND_MULTIPLIER = 4;
        int age = (int)((instance.f_19797_%(NUM_FRAMES*SECOND_MULTIPLIER))/SECOND_MULTIPLIER);

        String path_name ="textures/entity/animation/dream_mask/";

        path_name += instance.animation_stage + ".png";
        path_name ="textures/entity/animation/"+"big_dog_textures/"+instance.variant+".png";


        // The returned texture does not depend on tick count, variant or animation stage, so all
        // witches look identical.
        return new ResourceLocation("jallazo", "textures/entity/modwitch.png");
    }

    @Override
    public RenderType getRenderType(ModWitch animatable, float partialTicks, PoseStack stack,
                                    @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder,
                                    int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1f, 1f, 1f);

        animatable.m_146909_();
        float yHeadRot = animatable.f_20885_;
        float yHeadTemp = animatable.m_5675_(animatable.m_146764_())%4f;
        // The texture comes from getTextureLocation, not from the textureLocation parameter, so
        // changing the look means changing getTextureLocation.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    /**
     * This cast is unchecked, so passing any entity that is not a ModWitch throws
     * ClassCastException.
     */
    public ResourceLocation m_5478_(Entity entity) {
        return getTextureLocation((ModWitch) entity);
    }
}
