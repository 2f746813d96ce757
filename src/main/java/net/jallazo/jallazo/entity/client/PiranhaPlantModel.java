/*
 * Maps PiranhaPlantEntity to its piranhaplant geometry, texture and animation files in the jallazo
 * namespace. All three methods return constant locations and ignore the entity.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.PiranhaPlantEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for PiranhaPlantEntity.
 */
public class PiranhaPlantModel extends AnimatedTickingGeoModel<PiranhaPlantEntity> {
    @Override
    public ResourceLocation getModelResource(PiranhaPlantEntity object) {
        return new ResourceLocation("jallazo", "geo/piranhaplant.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PiranhaPlantEntity object) {
        // Resolves to assets/jallazo/textures/entity/piranhaplant.png, so renaming that file means
        // changing this path.
        return new ResourceLocation("jallazo", "textures/entity/piranhaplant.png");
    }

    @Override
    public ResourceLocation getAnimationResource(PiranhaPlantEntity animatable) {
        return new ResourceLocation("jallazo", "animations/piranhaplant.animation.json");
    }
}
