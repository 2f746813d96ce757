// Stand-in for GeckoLib's GeoEntityRenderer (GeckoLib is not available here): draws an animated entity.
package software.bernie.geckolib3.renderers.geo;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

/** What each frame drew is in lastFrame and lastDrawn. */
public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> implements IGeoRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;
    /** What the last frame drew: the geo, texture and animation files and the render type. */
    public Frame lastFrame;

    protected GeoEntityRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    @Override
    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    /** getTextureLocation of EntityRenderer: the renderer's own getTextureLocation */
    @Override
    public ResourceLocation m_5478_(T entity) {
        return getTextureLocation(entity);
    }

    /** Runs after the render type is chosen, before the model's bones are drawn; the base does nothing. */
    public void renderEarly(T animatable, PoseStack poseStack, float partialTick, MultiBufferSource bufferSource, VertexConsumer buffer,
                            int packedLight, int packedOverlay, float red, float green, float blue, float partialTicks) {
    }

    /**
     * render: in a pushed pose, the model's animations run with an event that carries the entity's
     * EntityModelData (head pitch = x rotation; net head yaw = head yaw minus body yaw (the entity's y
     * rotation), wrapped to -180..180) and whether it moves (limb swing amount = 4 x its horizontal speed,
     * at most 1; moving from 0.15 on). Then the texture and render type are picked (the renderer may scale
     * the pose there), renderEarly runs, and what was drawn is recorded.
     */
    @Override
    public void m_7392_(T animatable, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        EntityModelData data = new EntityModelData();
        data.headPitch = animatable.m_146909_();
        data.netHeadYaw = ((animatable.f_20885_ - animatable.m_146908_()) % 360.0F + 540.0F) % 360.0F - 180.0F;
        Vec3 motion = animatable.m_20184_();
        float limbSwingAmount = (float) Math.min(1.0D, 4.0D * Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_));
        AnimationEvent<T> event = new AnimationEvent<>(animatable, 0.0F, limbSwingAmount, partialTick, limbSwingAmount >= 0.15F, List.of(data));
        lastFrame = drawFrame(animatable, animatable.m_19879_(), event, partialTick, poseStack, bufferSource, packedLight);
        renderEarly(animatable, poseStack, partialTick, bufferSource, null, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, partialTick);
        lastDrawn = new Drawn(lastFrame.texture(), lastFrame.renderType(), poseStack.m_85850_(), f_114477_);
        poseStack.m_85849_();
    }
}
