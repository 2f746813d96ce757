/*
 * Draws worn CreeperArmorItem pieces with GeckoLib, taking geometry and texture from an ArmorModel
 * named "creeper".
 */
package net.jallazo.jallazo.entity.client.armor;

import net.jallazo.jallazo.item.custom.CreeperArmorItem;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class CreeperArmorRenderer extends GeoArmorRenderer<CreeperArmorItem> {
    public CreeperArmorRenderer() {
        super(new ArmorModel<>("creeper"));
    }
}
