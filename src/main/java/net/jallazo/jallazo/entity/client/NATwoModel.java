package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.NATwoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model for NATwoEntity. Geometry, texture and animation are fixed "jallazo" paths that
 * do not depend on the entity.
 */
public class NATwoModel extends AnimatedGeoModel<NATwoEntity> {

    public NATwoModel() {

    }

    @Override
    public ResourceLocation getModelResource(NATwoEntity object) {
        return new ResourceLocation("jallazo", "geo/natwo.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(NATwoEntity object) {
        return new ResourceLocation("jallazo", "textures/entity/natwo_texture.png");
    }

    @Override
    public ResourceLocation getAnimationResource(NATwoEntity animatable) {
        return new ResourceLocation("jallazo", "animations/natwo.animation.json");
    }
}
