package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.YEEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for YEEntity.
 */
public class YEModel extends AnimatedTickingGeoModel<YEEntity> {
    /**
     * Tells GeckoLib where the geometry, texture and animation files for YEEntity live in the
     * jallazo namespace; no method reads its argument, so every YEEntity resolves to the same
     * three files.
     */
    @Override
    public ResourceLocation getModelResource(YEEntity object) {
        return new ResourceLocation("jallazo", "geo/ye.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(YEEntity object) {
        return new ResourceLocation("jallazo", "textures/entity/ye.png");
    }

    @Override
    public ResourceLocation getAnimationResource(YEEntity animatable) {
        return new ResourceLocation("jallazo", "animations/ye.animation.json");
    }
}
