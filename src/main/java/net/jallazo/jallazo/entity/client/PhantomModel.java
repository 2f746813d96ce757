package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.Phantom;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedTickingGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

/**
 * Ticking GeckoLib model for Phantom. On top of the loaded animation, it turns the "camera" bone
 * to follow the entity's head pitch and yaw.
 */
public class PhantomModel extends AnimatedTickingGeoModel<Phantom> {

    public PhantomModel() {

    }

    @Override
    public ResourceLocation getModelResource(Phantom object) {
        return new ResourceLocation("jallazo", "geo/phantom.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(Phantom object) {
        return new ResourceLocation("jallazo", "textures/entity/phantom.png");
    }

    @Override
    public ResourceLocation getAnimationResource(Phantom animatable) {
        return new ResourceLocation("jallazo", "animations/phantom.animation.json");
    }


    @Override
    public void setLivingAnimations(Phantom entity, Integer uniqueID, @Nullable AnimationEvent customPredicate) {
        // super runs first, so the rotations set below override whatever the animation gave the
        // camera bone this frame.
        super.setLivingAnimations(entity, uniqueID, customPredicate);
        IBone head = this.getAnimationProcessor().getBone("camera");
        // This expects the event to carry at least one EntityModelData. get(0) throws if none is
        // present.
        EntityModelData extraData = (EntityModelData) customPredicate.getExtraDataOfType(EntityModelData.class).get(0);
        if (head != null) {
            // 0.017453292 is pi/180, which converts degrees to radians. For example, a pitch of 90
            // becomes about 1.5708.
            head.setRotationX(extraData.headPitch * 0.017453292F);
            head.setRotationY(extraData.netHeadYaw * 0.017453292F);
            // Roll uses the negated yaw, so a yaw of 30 degrees gives a roll of -30 degrees in
            // radians.
            head.setRotationZ(extraData.netHeadYaw * -0.017453292F);
        }

    }
}
