/*
 * Maps MushroomVillagerEntity to its mushroomvillager geometry, texture and animation files under
 * assets/jallazo/. Each method returns a fixed location, whichever entity is passed in.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.MushroomVillagerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for MushroomVillagerEntity.
 */
public class MushroomVillagerModel extends AnimatedTickingGeoModel<MushroomVillagerEntity> {
    @Override
    public ResourceLocation getModelResource(MushroomVillagerEntity object) {
        return new ResourceLocation("jallazo", "geo/mushroomvillager.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MushroomVillagerEntity object) {
        // Resolves to assets/jallazo/textures/entity/mushroomvillager.png, so renaming that file
        // means changing this path.
        return new ResourceLocation("jallazo", "textures/entity/mushroomvillager.png");
    }

    @Override
    public ResourceLocation getAnimationResource(MushroomVillagerEntity animatable) {
        return new ResourceLocation("jallazo", "animations/mushroomvillager.animation.json");
    }
}
