/*
 * Supplies NAThreeEntity's geometry, texture and animation, and after each animation update turns
 * the head bone to where the entity is looking. The texture file carries a _texture suffix that
 * the geometry and animation names lack.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.NAThreeEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedTickingGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

/**
 * Ticking GeckoLib model for NAThreeEntity. NAThreeRenderer looks up geo/nathree.geo.json by that
 * path and reads its "head" bone, turned here, to draw the held item with the head.
 */
public class NAThreeModel extends AnimatedTickingGeoModel<NAThreeEntity> {
    @Override
    public ResourceLocation getModelResource(NAThreeEntity object) {
        return new ResourceLocation("jallazo", "geo/nathree.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(NAThreeEntity object) {
        return new ResourceLocation("jallazo", "textures/entity/nathree_texture.png");
    }

    @Override
    public ResourceLocation getAnimationResource(NAThreeEntity animatable) {
        return new ResourceLocation("jallazo", "animations/nathree.animation.json");
    }

    @Override
    public void setLivingAnimations(NAThreeEntity entity, Integer uniqueID, @Nullable AnimationEvent customPredicate) {
        // super runs first so the animation is applied before the head rotation is set. In the
        // reverse order, the animation's own head rotation would overwrite these angles.
        super.setLivingAnimations(entity, uniqueID, customPredicate);

        IBone head = this.getAnimationProcessor().getBone("head");

        // The look angles come from the first EntityModelData attached to the animation event.
        EntityModelData extraData = (EntityModelData) customPredicate.getExtraDataOfType(EntityModelData.class).get(0);

        // If the geometry has no bone named head, the rotation step is skipped and only the
        // animation moves the model.
        if (head != null) {
            // Pitch and yaw arrive in degrees, but the bone takes radians, so a netHeadYaw of 90
            // becomes about 1.571.
            head.setRotationX(extraData.headPitch * Mth.DEG_TO_RAD);
            head.setRotationY(extraData.netHeadYaw * Mth.DEG_TO_RAD);
        }
    }
}
