/*
 * Supplies Minecraft with the stats of the mod's armour materials. Values that differ by slot are
 * looked up through index, which maps each equipment slot to a position in the base durability
 * table and in the material's protection array; the remaining stats are returned as stored.
 */
package net.jallazo.jallazo.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Armour materials of the mod. Durability is the base value of the slot times the multiplier.
 */
public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * For CITRINE, chest durability is 16 × 26 = 416 and head durability is 11 × 26 = 286;
     * protection is 2 for feet, 5 for legs, 6 for chest and 2 for head.
     */
    CITRINE("citrine", 26, new int[]{2, 5, 6, 2}, 25, 1.0F, 0.0F);

    /**
     * Base durability and protection are indexed feet, legs, chest, head.
     */
    private static final int[] BASE_DURABILITY = {13, 15, 16, 11};
    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantability;
    private final float toughness;
    private final float knockbackResistance;

    ModArmorMaterials(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantability,
                      float toughness, float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionAmounts = protectionAmounts;
        this.enchantability = enchantability;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    private static int index(EquipmentSlot slot) {
        return switch (slot) {
            case FEET -> 0;
            case LEGS -> 1;
            case CHEST -> 2;
            // Every slot that is not feet, legs or chest, including HEAD and the two hand slots,
            // falls to index 3 and so gets the head values.
            default -> 3;
        };
    }

    @Override
    public int m_7366_(EquipmentSlot slot) {
        return BASE_DURABILITY[index(slot)] * this.durabilityMultiplier;
    }

    @Override
    public int m_7365_(EquipmentSlot slot) {
        return this.protectionAmounts[index(slot)];
    }

    @Override
    public int m_6646_() {
        return this.enchantability;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11675_;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.f_43901_;
    }

    @Override
    public String m_6082_() {
        // Prefixes the mod namespace, so CITRINE's name resolves to jallazo:citrine.
        return "jallazo:" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
