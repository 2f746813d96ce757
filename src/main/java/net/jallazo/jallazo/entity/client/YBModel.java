/*
 * Maps YBEntity to its yb geometry, texture and animation files under assets/jallazo/. Each method
 * returns a constant location and never reads the entity.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.YBEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for YBEntity.
 */
public class YBModel extends AnimatedTickingGeoModel<YBEntity> {
    @Override
    public ResourceLocation getModelResource(YBEntity object) {
        return new ResourceLocation("jallazo", "geo/yb.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(YBEntity object) {
        // Every YBEntity uses this single texture.
        return new ResourceLocation("jallazo", "textures/entity/yb.png");
    }

    @Override
    public ResourceLocation getAnimationResource(YBEntity animatable) {
        return new ResourceLocation("jallazo", "animations/yb.animation.json");
    }
}
