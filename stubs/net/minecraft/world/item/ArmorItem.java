// Stand-in for Minecraft's ArmorItem (the game is not available here): only what this mod and the host use.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final EquipmentSlot slot;

    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
        super(properties);
        this.material = material;
        this.slot = slot;
    }

    /** getSlot */
    public EquipmentSlot m_40402_() {
        return slot;
    }
}
