/*
 * Maps BigSteveEntity to three fixed resource locations, one each for geometry, texture and
 * animation, under assets/jallazo/. None of the methods reads the entity, so every instance shares
 * one model, texture and animation set.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.BigSteveEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for BigSteveEntity; the files are named "bigsteve", not after the
 * registry id "big_steve".
 */
public class BigSteveModel extends AnimatedTickingGeoModel<BigSteveEntity> {
    @Override
    public ResourceLocation getModelResource(BigSteveEntity object) {
        // If the files are renamed, all three paths here must change together.
        return new ResourceLocation("jallazo", "geo/bigsteve.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BigSteveEntity object) {
        return new ResourceLocation("jallazo", "textures/entity/bigsteve.png");
    }

    @Override
    public ResourceLocation getAnimationResource(BigSteveEntity animatable) {
        return new ResourceLocation("jallazo", "animations/bigsteve.animation.json");
    }
}
