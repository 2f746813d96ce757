/*
 * Draws worn ZitrineArmorItem pieces with GeckoLib, taking geometry and texture from an ArmorModel
 * named "zitrine".
 */
package net.jallazo.jallazo.entity.client.armor;

import net.jallazo.jallazo.item.custom.ZitrineArmorItem;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class ZitrineArmorRenderer extends GeoArmorRenderer<ZitrineArmorItem> {
    public ZitrineArmorRenderer() {
        super(new ArmorModel<>("zitrine"));
    }
}
