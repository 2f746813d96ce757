/*
 * Maps CustomPlayerEntity to fixed customplayer geometry, texture and animation files under
 * assets/jallazo/. Every method ignores its argument, so each instance gets the same three
 * locations from this class.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.CustomPlayerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for CustomPlayerEntity. CustomPlayerRenderer uses this texture at size 0
 * and customplayer_alt.png otherwise.
 */
public class CustomPlayerModel extends AnimatedTickingGeoModel<CustomPlayerEntity> {
    @Override
    public ResourceLocation getModelResource(CustomPlayerEntity object) {
        // The bone names in this geometry must match the bones that the animation file drives, or
        // those animation channels have nothing to move.
        return new ResourceLocation("jallazo", "geo/customplayer.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CustomPlayerEntity object) {
        return new ResourceLocation("jallazo", "textures/entity/customplayer.png");
    }

    @Override
    public ResourceLocation getAnimationResource(CustomPlayerEntity animatable) {
        return new ResourceLocation("jallazo", "animations/customplayer.animation.json");
    }
}
