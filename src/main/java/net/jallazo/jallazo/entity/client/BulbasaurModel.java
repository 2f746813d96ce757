/*
 * Maps BulbasaurEntity to its fixed bulbasaur geometry, texture and animation files in the jallazo
 * namespace. The entity argument is never read.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.BulbasaurEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for BulbasaurEntity.
 */
public class BulbasaurModel extends AnimatedTickingGeoModel<BulbasaurEntity> {
    @Override
    public ResourceLocation getModelResource(BulbasaurEntity object) {
        return new ResourceLocation("jallazo", "geo/bulbasaur.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BulbasaurEntity object) {
        // Resolves to assets/jallazo/textures/entity/bulbasaur.png and is the same for every
        // instance.
        return new ResourceLocation("jallazo", "textures/entity/bulbasaur.png");
    }

    @Override
    public ResourceLocation getAnimationResource(BulbasaurEntity animatable) {
        return new ResourceLocation("jallazo", "animations/bulbasaur.animation.json");
    }
}
