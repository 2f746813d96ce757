package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.NAOneEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model for NAOneEntity. Geometry, texture and animation files are fixed paths under
 * "jallazo", and the entity argument never changes them.
 */
public class NAOneModel extends AnimatedGeoModel<NAOneEntity> {

    public NAOneModel() {

    }

    @Override
    public ResourceLocation getModelResource(NAOneEntity object) {
        return new ResourceLocation("jallazo", "geo/naone.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(NAOneEntity object) {
        return new ResourceLocation("jallazo", "textures/entity/naone_texture.png");
    }

    @Override
    public ResourceLocation getAnimationResource(NAOneEntity animatable) {
        return new ResourceLocation("jallazo", "animations/naone.animation.json");
    }
}
