// Stand-in for Minecraft's Bucketable (the game is not available here): a mob that can be picked up in a bucket.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;

public interface Bucketable {
    /** fromBucket */
    boolean m_27487_();

    /** setFromBucket */
    void m_27497_(boolean fromBucket);

    /** saveToBucketTag */
    void m_6872_(ItemStack stack);

    /** loadFromBucketTag */
    void m_142278_(CompoundTag tag);

    /** getBucketItemStack */
    ItemStack m_28282_();

    /** getPickupSound */
    SoundEvent m_142623_();
}
