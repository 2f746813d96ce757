/*
 * Maps BigDogEntity to its big_dog geometry, texture and animation files in the jallazo namespace.
 * All three methods return the same location whatever entity they receive.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.BigDogEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for BigDogEntity. BigDogRenderer swaps in big_dog_alt.png from ID_SIZE 3.
 */
public class BigDogModel extends AnimatedTickingGeoModel<BigDogEntity> {
    @Override
    public ResourceLocation getModelResource(BigDogEntity object) {
        return new ResourceLocation("jallazo", "geo/big_dog.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BigDogEntity object) {
        // Resolves to assets/jallazo/textures/entity/big_dog.png in the resource packs.
        return new ResourceLocation("jallazo", "textures/entity/big_dog.png");
    }

    @Override
    public ResourceLocation getAnimationResource(BigDogEntity animatable) {
        return new ResourceLocation("jallazo", "animations/big_dog.animation.json");
    }
}
