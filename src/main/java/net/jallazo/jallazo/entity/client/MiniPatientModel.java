/*
 * Maps MiniPatientEntity to its minipatient geometry, texture and animation files in the jallazo
 * namespace. Each method returns a fixed location without reading the entity it is given.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.MiniPatientEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for MiniPatientEntity. MiniPatientRenderer draws it at 0.15 scale.
 */
public class MiniPatientModel extends AnimatedTickingGeoModel<MiniPatientEntity> {
    @Override
    public ResourceLocation getModelResource(MiniPatientEntity object) {
        return new ResourceLocation("jallazo", "geo/minipatient.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MiniPatientEntity object) {
        // Resolves to assets/jallazo/textures/entity/minipatient.png, and it is shared by every
        // instance.
        return new ResourceLocation("jallazo", "textures/entity/minipatient.png");
    }

    @Override
    public ResourceLocation getAnimationResource(MiniPatientEntity animatable) {
        return new ResourceLocation("jallazo", "animations/minipatient.animation.json");
    }
}
