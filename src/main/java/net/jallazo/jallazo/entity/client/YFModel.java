package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.YFEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for YFEntity.
 */
public class YFModel extends AnimatedTickingGeoModel<YFEntity> {
    /**
     * Tells GeckoLib where the geometry, texture and animation files for YFEntity live in the
     * jallazo namespace; no method reads its argument, so every YFEntity resolves to the same
     * three files.
     */
    @Override
    public ResourceLocation getModelResource(YFEntity object) {
        return new ResourceLocation("jallazo", "geo/yf.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(YFEntity object) {
        return new ResourceLocation("jallazo", "textures/entity/yf.png");
    }

    @Override
    public ResourceLocation getAnimationResource(YFEntity animatable) {
        return new ResourceLocation("jallazo", "animations/yf.animation.json");
    }
}
