/*
 * Supplies ModPlayer's geometry, texture and animation paths to GeckoLib, and after each animation
 * step turns the "villager_head" and "robot_head" bones toward where the entity looks.
 * setLivingAnimations runs the superclass first so these rotations are applied on top of the
 * animated pose.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.ModPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedTickingGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class ModPlayerModel extends AnimatedTickingGeoModel<ModPlayer> {
    @Override
    public ResourceLocation getModelResource(ModPlayer object) {
        return new ResourceLocation("jallazo", "geo/modplayer.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ModPlayer object) {
        return new ResourceLocation("jallazo", "textures/entity/modplayer.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ModPlayer animatable) {
        return new ResourceLocation("jallazo","animations/modplayer.animation.json");
    }

    @Override
    public void setLivingAnimations(ModPlayer entity, Integer uniqueID, @Nullable AnimationEvent customPredicate) {
        // Runs the animation before the head bones are turned; reversing the order would lose the
        // look direction.
        super.setLivingAnimations(entity, uniqueID, customPredicate);

        // The head bone here is named "villager_head", not "head" as in the chicken and creeper
        // models; both names must exist in modplayer.geo.json.
        IBone head = this.getAnimationProcessor().getBone("villager_head");
        IBone head2 = this.getAnimationProcessor().getBone("robot_head");

        // First EntityModelData on the event, carrying pitch and yaw in degrees.
        EntityModelData extraData = (EntityModelData) customPredicate.getExtraDataOfType(EntityModelData.class).get(0);

        // Only villager_head is checked, and this check controls whether both bones rotate.
        if(head != null) {
            // E.g. headPitch 90 becomes π/2 ≈ 1.571 radians about X; robot_head gets identical
            // angles.
            head.setRotationX(extraData.headPitch * Mth.DEG_TO_RAD);
            head.setRotationY(extraData.netHeadYaw * Mth.DEG_TO_RAD);
            head2.setRotationX(extraData.headPitch * Mth.DEG_TO_RAD);
            head2.setRotationY(extraData.netHeadYaw * Mth.DEG_TO_RAD);
        }
    }
}
