package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.YIEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for YIEntity.
 */
public class YIModel extends AnimatedTickingGeoModel<YIEntity> {
    /**
     * Tells GeckoLib where the geometry, texture and animation files for YIEntity live in the
     * jallazo namespace; no method reads its argument, so every YIEntity resolves to the same
     * three files.
     */
    @Override
    public ResourceLocation getModelResource(YIEntity object) {
        return new ResourceLocation("jallazo", "geo/yi.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(YIEntity object) {
        return new ResourceLocation("jallazo", "textures/entity/yi.png");
    }

    @Override
    public ResourceLocation getAnimationResource(YIEntity animatable) {
        return new ResourceLocation("jallazo", "animations/yi.animation.json");
    }
}
