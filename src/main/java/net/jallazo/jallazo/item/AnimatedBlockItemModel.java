/*
 * Gives GeckoLib the geometry, texture and animation locations for AnimatedBlockItem. None of the
 * methods read the item, so every item this model is used for resolves to the same three files.
 */
package net.jallazo.jallazo.item;

import net.jallazo.jallazo.item.custom.AnimatedBlockItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * The item uses the same geo, texture and animation files as its animated block.
 */
public class AnimatedBlockItemModel extends AnimatedGeoModel<AnimatedBlockItem> {
    @Override
    public ResourceLocation getModelResource(AnimatedBlockItem object) {
        return new ResourceLocation("jallazo", "geo/animated_block.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(AnimatedBlockItem object) {
        // The texture is taken from textures/block, not from an item texture folder.
        return new ResourceLocation("jallazo", "textures/block/animated_block.png");
    }

    @Override
    public ResourceLocation getAnimationResource(AnimatedBlockItem animatable) {
        return new ResourceLocation("jallazo", "animations/animated_block.animation.json");
    }
}
