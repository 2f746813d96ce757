/*
 * Supplies GeckoLib with the geometry, texture and animation files for Phantom. Each time living
 * animations are set, it turns the "camera" bone to follow the entity's head. The superclass
 * animation pass runs first, and then the three rotations are written onto that bone.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.Phantom;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedTickingGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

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
        super.setLivingAnimations(entity, uniqueID, customPredicate);
        IBone head = this.getAnimationProcessor().getBone("camera");
        // Uses the first EntityModelData on the event, so customPredicate must be present and must
        // carry one.
        EntityModelData extraData = (EntityModelData) customPredicate.getExtraDataOfType(EntityModelData.class).get(0);
        if (head != null) {
            // Degrees become radians, so headPitch 30 gives about 0.524. Yaw 90 sets Y to about
            // 1.571 and Z to about -1.571, since Z uses the negated factor.
            head.setRotationX(extraData.headPitch * Mth.DEG_TO_RAD);
            head.setRotationY(extraData.netHeadYaw * Mth.DEG_TO_RAD);
            head.setRotationZ(extraData.netHeadYaw * -Mth.DEG_TO_RAD);
        }

    }
}
