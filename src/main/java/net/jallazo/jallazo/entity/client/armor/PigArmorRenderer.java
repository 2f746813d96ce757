/*
 * Draws worn PigArmorItem pieces with GeckoLib, taking geometry and texture from an ArmorModel
 * named "pig".
 */
package net.jallazo.jallazo.entity.client.armor;

import net.jallazo.jallazo.item.custom.PigArmorItem;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class PigArmorRenderer extends GeoArmorRenderer<PigArmorItem> {
    public PigArmorRenderer() {
        super(new ArmorModel<>("pig"));
    }
}
