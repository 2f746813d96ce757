/*
 * Maps MiniDoctorEntity to its minidoctor geometry, texture and animation files in the jallazo
 * namespace. Each method returns a fixed location without reading the entity.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.MiniDoctorEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for MiniDoctorEntity. MiniDoctorRenderer draws it at 0.15 scale.
 */
public class MiniDoctorModel extends AnimatedTickingGeoModel<MiniDoctorEntity> {
    @Override
    public ResourceLocation getModelResource(MiniDoctorEntity object) {
        return new ResourceLocation("jallazo", "geo/minidoctor.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MiniDoctorEntity object) {
        // Resolves to assets/jallazo/textures/entity/minidoctor.png, and it is shared by every
        // instance.
        return new ResourceLocation("jallazo", "textures/entity/minidoctor.png");
    }

    @Override
    public ResourceLocation getAnimationResource(MiniDoctorEntity animatable) {
        return new ResourceLocation("jallazo", "animations/minidoctor.animation.json");
    }
}
