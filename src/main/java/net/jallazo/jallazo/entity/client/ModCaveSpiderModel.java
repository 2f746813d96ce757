/*
 * Maps ModCaveSpider to its modcavespider geometry, texture and animation files under
 * assets/jallazo/. All three methods ignore the entity and return constant locations.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.ModCaveSpider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for ModCaveSpider.
 */
public class ModCaveSpiderModel extends AnimatedTickingGeoModel<ModCaveSpider> {
    @Override
    public ResourceLocation getModelResource(ModCaveSpider object) {
        return new ResourceLocation("jallazo", "geo/modcavespider.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ModCaveSpider object) {
        // Every ModCaveSpider uses this single texture, since nothing here depends on the entity.
        return new ResourceLocation("jallazo", "textures/entity/modcavespider.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ModCaveSpider animatable) {
        return new ResourceLocation("jallazo", "animations/modcavespider.animation.json");
    }
}
