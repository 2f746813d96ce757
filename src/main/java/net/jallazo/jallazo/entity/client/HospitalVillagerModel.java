/*
 * Maps HospitalVillagerEntity to its hospitalvillager geometry, texture and animation files in the
 * jallazo namespace. Each method returns a constant location and never looks at the entity.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.HospitalVillagerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for HospitalVillagerEntity.
 */
public class HospitalVillagerModel extends AnimatedTickingGeoModel<HospitalVillagerEntity> {
    @Override
    public ResourceLocation getModelResource(HospitalVillagerEntity object) {
        return new ResourceLocation("jallazo", "geo/hospitalvillager.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(HospitalVillagerEntity object) {
        // Resolves to assets/jallazo/textures/entity/hospitalvillager.png, so renaming that file
        // means changing this path.
        return new ResourceLocation("jallazo", "textures/entity/hospitalvillager.png");
    }

    @Override
    public ResourceLocation getAnimationResource(HospitalVillagerEntity animatable) {
        return new ResourceLocation("jallazo", "animations/hospitalvillager.animation.json");
    }
}
