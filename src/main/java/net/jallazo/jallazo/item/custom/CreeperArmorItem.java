package net.jallazo.jallazo.item.custom;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * The same animated armour as CitrineArmorItem, drawn with its own renderer.
 */
public class CreeperArmorItem extends CitrineArmorItem {
    public CreeperArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties settings) {
        super(material, slot, settings);
    }
}
