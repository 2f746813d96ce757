package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.YGEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for YGEntity.
 */
public class YGModel extends AnimatedTickingGeoModel<YGEntity> {
    /**
     * Tells GeckoLib where the geometry, texture and animation files for YGEntity live in the
     * jallazo namespace; no method reads its argument, so every YGEntity resolves to the same
     * three files.
     */
    @Override
    public ResourceLocation getModelResource(YGEntity object) {
        return new ResourceLocation("jallazo", "geo/yg.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(YGEntity object) {
        return new ResourceLocation("jallazo", "textures/entity/yg.png");
    }

    @Override
    public ResourceLocation getAnimationResource(YGEntity animatable) {
        return new ResourceLocation("jallazo", "animations/yg.animation.json");
    }
}
