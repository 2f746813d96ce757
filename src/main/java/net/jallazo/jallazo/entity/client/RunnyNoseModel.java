/*
 * Supplies GeckoLib with the runny nose's geometry, texture and animation files, building a new
 * ResourceLocation on every call. The texture path matches the one RunnyNoseRenderer returns from
 * getTextureLocation.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.RunnyNoseEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Geo model for the runny nose: geometry, texture and animation paths in the "jallazo" namespace.
 */
public class RunnyNoseModel extends AnimatedGeoModel<RunnyNoseEntity> {
    @Override
    public ResourceLocation getModelResource(RunnyNoseEntity object) {
        return new ResourceLocation("jallazo","geo/runnynose.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RunnyNoseEntity object) {
        // Prints to standard output each time the library asks for the texture, so it fires as
        // often as that lookup happens.
        System.out.println("get texture RESOURCE");
        return new ResourceLocation("jallazo","textures/entity/runnynose_texture.png");
    }

    @Override
    public ResourceLocation getAnimationResource(RunnyNoseEntity animatable)  {
        return new ResourceLocation("jallazo","animations/runnynose.animation.json");
    }

}
