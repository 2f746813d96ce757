/*
 * GeckoLib item renderer that draws SecondAnimatedBlockItem using the asset paths given by
 * SecondAnimatedBlockItemModel.
 */
package net.jallazo.jallazo.item;

import net.jallazo.jallazo.item.custom.SecondAnimatedBlockItem;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class SecondAnimatedBlockItemRenderer extends GeoItemRenderer<SecondAnimatedBlockItem> {
    public SecondAnimatedBlockItemRenderer() {
        super(new SecondAnimatedBlockItemModel());
    }
}
