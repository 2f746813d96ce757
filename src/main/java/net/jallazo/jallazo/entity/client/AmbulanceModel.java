/*
 * Supplies fixed GeckoLib geometry, texture and animation locations for AmbulanceEntity, all under
 * assets/jallazo/. It extends the plain AnimatedGeoModel rather than the ticking variant that most
 * entity models here use.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.AmbulanceEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model for AmbulanceEntity. AmbulanceRenderer flashes between this texture and
 * ambulance_alt.png.
 */
public class AmbulanceModel extends AnimatedGeoModel<AmbulanceEntity> {
    @Override
    public ResourceLocation getModelResource(AmbulanceEntity object) {
        return new ResourceLocation("jallazo", "geo/ambulance.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(AmbulanceEntity object) {
        // This is the default texture, and like the other two methods it ignores the entity passed
        // in.
        return new ResourceLocation("jallazo", "textures/entity/ambulance.png");
    }

    @Override
    public ResourceLocation getAnimationResource(AmbulanceEntity animatable) {
        return new ResourceLocation("jallazo", "animations/ambulance.animation.json");
    }
}
