/*
 * Maps ChomperEntity to fixed geometry, texture and animation files, and ChomperRenderer builds
 * one instance of it. It extends the non-ticking AnimatedGeoModel, unlike most of the entity
 * models here.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.ChomperEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Geo model for the chomper: geometry, texture and animation paths in the "jallazo" namespace.
 */
public class ChomperModel extends AnimatedGeoModel<ChomperEntity> {
    @Override
    public ResourceLocation getModelResource(ChomperEntity object) {
        return new ResourceLocation("jallazo", "geo/chomper.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ChomperEntity object) {
        // The entity is ignored, so every chomper uses this one texture.
        return new ResourceLocation("jallazo", "textures/entity/chomper.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ChomperEntity animatable) {
        return new ResourceLocation("jallazo", "animations/chomper.animation.json");
    }
}
