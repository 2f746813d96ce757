/*
 * Returns fixed geometry, texture and animation locations for the animated block. Each method
 * ignores the entity it is given, so every AnimatedBlockEntity shares one look, and the paths
 * resolve under assets/jallazo/ in the loaded resource packs.
 */
package net.jallazo.jallazo.block.entity.client;

import net.jallazo.jallazo.block.entity.AnimatedBlockEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Supplies the GeckoLib model, texture and animation paths for the animated block entity.
 */
public class AnimatedBlockModel extends AnimatedGeoModel<AnimatedBlockEntity> {
    @Override
    public ResourceLocation getModelResource(AnimatedBlockEntity object) {
        return new ResourceLocation("jallazo", "geo/animated_block.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(AnimatedBlockEntity object) {
        return new ResourceLocation("jallazo", "textures/block/animated_block.png");
    }

    @Override
    public ResourceLocation getAnimationResource(AnimatedBlockEntity animatable) {
        return new ResourceLocation("jallazo", "animations/animated_block.animation.json");
    }
}
