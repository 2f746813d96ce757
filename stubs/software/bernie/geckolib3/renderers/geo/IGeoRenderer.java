// Stand-in for GeckoLib's IGeoRenderer (GeckoLib is not available here): what every GeckoLib renderer does.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public interface IGeoRenderer<T extends IAnimatable> {
    /** What one call to draw asked for: the geo, texture and animation files and the render type. */
    record Frame(ResourceLocation model, ResourceLocation texture, ResourceLocation animation, RenderType renderType) {
    }

    AnimatedGeoModel<T> getGeoModelProvider();

    /** The texture to draw with; a renderer may pick one from the animatable's state. */
    default ResourceLocation getTextureLocation(T instance) {
        return getGeoModelProvider().getTextureResource(instance);
    }

    default RenderType getRenderType(T animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource,
                                     VertexConsumer buffer, int packedLight, ResourceLocation texture) {
        return RenderType.m_110446_(texture);
    }

    /**
     * One frame: the model's animations run (the controllers' predicates), then the texture and render
     * type are picked; what was asked for is returned to be recorded.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    default Frame drawFrame(T animatable, int instanceId, software.bernie.geckolib3.core.event.predicate.AnimationEvent event,
                            float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        AnimatedGeoModel<T> model = getGeoModelProvider();
        model.setLivingAnimations(animatable, instanceId, event);
        ResourceLocation texture = getTextureLocation(animatable);
        RenderType renderType = getRenderType(animatable, partialTick, poseStack, bufferSource, null, packedLight, texture);
        return new Frame(model.getModelResource(animatable), texture, model.getAnimationResource(animatable), renderType);
    }
}
