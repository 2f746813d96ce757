/*
 * Draws worn CitrineArmorItem pieces with GeckoLib, taking geometry and texture from an ArmorModel
 * named "citrine".
 */
package net.jallazo.jallazo.entity.client.armor;

import net.jallazo.jallazo.item.custom.CitrineArmorItem;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class CitrineArmorRenderer extends GeoArmorRenderer<CitrineArmorItem> {
    public CitrineArmorRenderer() {
        super(new ArmorModel<>("citrine"));
    }
}
