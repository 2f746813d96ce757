/*
 * Renders AnimatedBlockItem through GeckoLib, taking geometry, texture and animation from an
 * AnimatedBlockItemModel.
 */
package net.jallazo.jallazo.item;

import net.jallazo.jallazo.item.custom.AnimatedBlockItem;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class AnimatedBlockItemRenderer extends GeoItemRenderer<AnimatedBlockItem> {
    public AnimatedBlockItemRenderer() {
        super(new AnimatedBlockItemModel());
    }
}
