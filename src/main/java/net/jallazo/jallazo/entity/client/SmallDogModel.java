/*
 * Maps SmallDogEntity to its small_dog geometry, texture and animation files in the jallazo
 * namespace. The entity argument is unused in all three methods.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.SmallDogEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for SmallDogEntity.
 */
public class SmallDogModel extends AnimatedTickingGeoModel<SmallDogEntity> {
    @Override
    public ResourceLocation getModelResource(SmallDogEntity object) {
        return new ResourceLocation("jallazo", "geo/small_dog.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SmallDogEntity object) {
        // Resolves to assets/jallazo/textures/entity/small_dog.png, and it is shared by every
        // instance.
        return new ResourceLocation("jallazo", "textures/entity/small_dog.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SmallDogEntity animatable) {
        return new ResourceLocation("jallazo", "animations/small_dog.animation.json");
    }
}
