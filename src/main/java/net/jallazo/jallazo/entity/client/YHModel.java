package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.YHEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for YHEntity.
 */
public class YHModel extends AnimatedTickingGeoModel<YHEntity> {
    /**
     * Tells GeckoLib where the geometry, texture and animation files for YHEntity live in the
     * jallazo namespace; no method reads its argument, so every YHEntity resolves to the same
     * three files.
     */
    @Override
    public ResourceLocation getModelResource(YHEntity object) {
        return new ResourceLocation("jallazo", "geo/yh.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(YHEntity object) {
        return new ResourceLocation("jallazo", "textures/entity/yh.png");
    }

    @Override
    public ResourceLocation getAnimationResource(YHEntity animatable) {
        return new ResourceLocation("jallazo", "animations/yh.animation.json");
    }
}
