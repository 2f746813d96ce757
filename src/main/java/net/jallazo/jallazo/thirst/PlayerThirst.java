package net.jallazo.jallazo.thirst;

import net.minecraft.nbt.CompoundTag;

/**
 * A player's thirst, kept between MIN_THIRST and MAX_THIRST. It starts empty and rises as the
 * player drinks.
 */
public class PlayerThirst {
    private int thirst;
    private final int MIN_THIRST = 0;
    private final int MAX_THIRST = 10;

    public int getThirst() {
        return thirst;
    }

    public void addThirst(int add) {
        this.thirst = Math.min(thirst + add, MAX_THIRST);
    }

    public void subThirst(int sub) {
        this.thirst = Math.max(thirst - sub, MIN_THIRST);
    }

    public void copyFrom(PlayerThirst source) {
        this.thirst = source.thirst;
    }

    public void saveNBTData(CompoundTag nbt) {
        nbt.m_128405_("thirst", thirst);
    }

    public void loadNBTData(CompoundTag nbt) {
        thirst = nbt.m_128451_("thirst");
    }
}
