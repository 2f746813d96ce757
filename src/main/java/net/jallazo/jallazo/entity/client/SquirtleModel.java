/*
 * Supplies GeckoLib with the squirtle's geometry, texture and animation files, creating a new
 * ResourceLocation on every call. Its texture path is the same one SquirtleRenderer returns from
 * getTextureLocation.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.SquirtleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Geo model for the squirtle: geometry, texture and animation paths in the "jallazo" namespace.
 */
public class SquirtleModel extends AnimatedGeoModel<SquirtleEntity> {
    @Override
    public ResourceLocation getModelResource(SquirtleEntity object) {
        return new ResourceLocation("jallazo","geo/squirtle.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SquirtleEntity object) {
        // Writes to standard output on every texture lookup, as often as the library makes one.
        System.out.println("get texture RESOURCE");
        return new ResourceLocation("jallazo","textures/entity/squirtle.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SquirtleEntity animatable)  {
        return new ResourceLocation("jallazo","animations/squirtle.animation.json");
    }

}
