/*
 * Draws worn ChickenArmorItem pieces with GeckoLib, taking geometry and texture from an ArmorModel
 * named "chicken".
 */
package net.jallazo.jallazo.entity.client.armor;

import net.jallazo.jallazo.item.custom.ChickenArmorItem;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class ChickenArmorRenderer extends GeoArmorRenderer<ChickenArmorItem> {
    public ChickenArmorRenderer() {
        super(new ArmorModel<>("chicken"));
    }
}
