package net.jallazo.jallazo.item.custom;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * The same animated armour as CitrineArmorItem, drawn with its own renderer.
 */
public class PigArmorItem extends CitrineArmorItem {
    public PigArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties settings) {
        super(material, slot, settings);
    }
}
