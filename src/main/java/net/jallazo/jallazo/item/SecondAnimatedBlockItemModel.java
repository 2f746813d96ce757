/*
 * Points GeckoLib at the geometry, texture and animation files for SecondAnimatedBlockItem under
 * the "jallazo" namespace. Each method ignores its argument, so every stack shares the same three
 * assets.
 */
package net.jallazo.jallazo.item;

import net.jallazo.jallazo.item.custom.SecondAnimatedBlockItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class SecondAnimatedBlockItemModel extends AnimatedGeoModel<SecondAnimatedBlockItem> {

    @Override
    public ResourceLocation getModelResource(SecondAnimatedBlockItem object) {
        return new ResourceLocation("jallazo", "geo/second_animated_block.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SecondAnimatedBlockItem object) {
        // A single texture file is used here, unlike DirtyQuartzBlockItemModel, which points into
        // a numbered texture folder.
        return new ResourceLocation("jallazo", "textures/block/second_animated_block.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SecondAnimatedBlockItem animatable) {
        return new ResourceLocation("jallazo", "animations/second_animated_block.animation.json");
    }
}
