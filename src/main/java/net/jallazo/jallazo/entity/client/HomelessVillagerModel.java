/*
 * Maps HomelessVillagerEntity to its homelessvillager geometry, texture and animation files in the
 * jallazo namespace. Each method returns a constant location and never looks at the entity.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.HomelessVillagerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for HomelessVillagerEntity.
 */
public class HomelessVillagerModel extends AnimatedTickingGeoModel<HomelessVillagerEntity> {
    @Override
    public ResourceLocation getModelResource(HomelessVillagerEntity object) {
        return new ResourceLocation("jallazo", "geo/homelessvillager.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(HomelessVillagerEntity object) {
        // Resolves to assets/jallazo/textures/entity/homelessvillager.png, so renaming that file
        // means changing this path.
        return new ResourceLocation("jallazo", "textures/entity/homelessvillager.png");
    }

    @Override
    public ResourceLocation getAnimationResource(HomelessVillagerEntity animatable) {
        return new ResourceLocation("jallazo", "animations/homelessvillager.animation.json");
    }
}
