package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.YDEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for YDEntity.
 */
public class YDModel extends AnimatedTickingGeoModel<YDEntity> {
    /**
     * Tells GeckoLib where the geometry, texture and animation files for YDEntity live in the
     * jallazo namespace; no method reads its argument, so every YDEntity resolves to the same
     * three files.
     */
    @Override
    public ResourceLocation getModelResource(YDEntity object) {
        return new ResourceLocation("jallazo", "geo/yd.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(YDEntity object) {
        return new ResourceLocation("jallazo", "textures/entity/yd.png");
    }

    @Override
    public ResourceLocation getAnimationResource(YDEntity animatable) {
        return new ResourceLocation("jallazo", "animations/yd.animation.json");
    }
}
