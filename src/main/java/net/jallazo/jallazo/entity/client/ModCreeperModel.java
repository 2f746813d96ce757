/*
 * Gives GeckoLib the geometry, texture and animation paths for ModCreeper, then makes the model's
 * head bones track the entity's look direction. setLivingAnimations calls the superclass before
 * setting rotations, so the look direction overrides any rotation the animation gave those bones
 * that frame.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.ModCreeper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedTickingGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

/**
 * GeckoLib model for ModCreeper. Geometry, texture and animation all come from fixed paths under
 * the "jallazo" namespace.
 */
public class ModCreeperModel extends AnimatedTickingGeoModel<ModCreeper> {
    @Override
    public ResourceLocation getModelResource(ModCreeper object) {
        return new ResourceLocation("jallazo", "geo/modcreeper.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ModCreeper object) {
        return new ResourceLocation("jallazo", "textures/entity/modcreeper.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ModCreeper animatable) {
        return new ResourceLocation("jallazo","animations/modcreeper.animation.json");
    }

    @Override
    public void setLivingAnimations(ModCreeper entity, Integer uniqueID, @Nullable AnimationEvent customPredicate) {
        // Order matters: the animation runs here, and the head rotations set below are written on
        // top of it.
        super.setLivingAnimations(entity, uniqueID, customPredicate);

        // Looked up by name on each call; these must match bone names in modcreeper.geo.json.
        IBone head = this.getAnimationProcessor().getBone("head");
        IBone head2 = this.getAnimationProcessor().getBone("robot_head");

        // The first EntityModelData on the event supplies the look angles in degrees.
        EntityModelData extraData = (EntityModelData) customPredicate.getExtraDataOfType(EntityModelData.class).get(0);

        // The null test covers head only, yet it gates the rotation of both bones.
        if(head != null) {
            // Degrees become radians, e.g. netHeadYaw −45 gives about −0.785 radians about Y;
            // robot_head copies both angles.
            head.setRotationX(extraData.headPitch * Mth.DEG_TO_RAD);
            head.setRotationY(extraData.netHeadYaw * Mth.DEG_TO_RAD);
            head2.setRotationX(extraData.headPitch * Mth.DEG_TO_RAD);
            head2.setRotationY(extraData.netHeadYaw * Mth.DEG_TO_RAD);
        }
    }
}
