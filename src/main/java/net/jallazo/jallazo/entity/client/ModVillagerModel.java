/*
 * Maps ModVillager to its modvillager geometry, texture and animation files under assets/jallazo/.
 * Each method returns a constant location and never reads the entity.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.ModVillager;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for ModVillager.
 */
public class ModVillagerModel extends AnimatedTickingGeoModel<ModVillager> {
    @Override
    public ResourceLocation getModelResource(ModVillager object) {
        return new ResourceLocation("jallazo", "geo/modvillager.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ModVillager object) {
        // Every ModVillager uses this single texture, since nothing here depends on the entity.
        return new ResourceLocation("jallazo", "textures/entity/modvillager.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ModVillager animatable) {
        return new ResourceLocation("jallazo", "animations/modvillager.animation.json");
    }
}
