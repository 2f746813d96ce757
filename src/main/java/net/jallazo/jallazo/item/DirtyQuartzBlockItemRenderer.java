/*
 * GeckoLib renderer for DirtyQuartzBlockItem whose paths come from DirtyQuartzBlockItemModel, so
 * its assets live under assets/jallazo/.
 */
package net.jallazo.jallazo.item;

import net.jallazo.jallazo.item.custom.DirtyQuartzBlockItem;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class DirtyQuartzBlockItemRenderer extends GeoItemRenderer<DirtyQuartzBlockItem> {
    public DirtyQuartzBlockItemRenderer() {
        super(new DirtyQuartzBlockItemModel());
    }
}
