/*
 * Maps PoliceEntity to its police geometry, texture and animation files under assets/jallazo/.
 * Each method returns a fixed location without reading the entity.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.PoliceEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for PoliceEntity.
 */
public class PoliceModel extends AnimatedTickingGeoModel<PoliceEntity> {
    @Override
    public ResourceLocation getModelResource(PoliceEntity object) {
        return new ResourceLocation("jallazo", "geo/police.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PoliceEntity object) {
        // Every PoliceEntity uses this one texture, since nothing here depends on the entity.
        return new ResourceLocation("jallazo", "textures/entity/police.png");
    }

    @Override
    public ResourceLocation getAnimationResource(PoliceEntity animatable) {
        return new ResourceLocation("jallazo", "animations/police.animation.json");
    }
}
