package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.YAEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for YAEntity. YARenderer draws it with the freaky_ig frames instead of
 * this texture.
 */
public class YAModel extends AnimatedTickingGeoModel<YAEntity> {
    @Override
    public ResourceLocation getModelResource(YAEntity object) {
        return new ResourceLocation("jallazo", "geo/ya.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(YAEntity object) {
        return new ResourceLocation("jallazo", "textures/entity/ya.png");
    }

    @Override
    public ResourceLocation getAnimationResource(YAEntity animatable) {
        return new ResourceLocation("jallazo", "animations/ya.animation.json");
    }
}
