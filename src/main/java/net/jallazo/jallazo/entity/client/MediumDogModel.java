/*
 * Maps MediumDogEntity to its medium_dog geometry, texture and animation files under
 * assets/jallazo/. The entity argument goes unused in all three methods.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.MediumDogEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for MediumDogEntity.
 */
public class MediumDogModel extends AnimatedTickingGeoModel<MediumDogEntity> {
    @Override
    public ResourceLocation getModelResource(MediumDogEntity object) {
        return new ResourceLocation("jallazo", "geo/medium_dog.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MediumDogEntity object) {
        // Every medium dog gets this one texture, because nothing here varies by entity.
        return new ResourceLocation("jallazo", "textures/entity/medium_dog.png");
    }

    @Override
    public ResourceLocation getAnimationResource(MediumDogEntity animatable) {
        return new ResourceLocation("jallazo", "animations/medium_dog.animation.json");
    }
}
