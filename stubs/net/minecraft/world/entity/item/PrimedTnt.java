// Stand-in for Minecraft's PrimedTnt (the game is not available here): lit TNT; its fuse counts down and it
// goes at 0 (the blast itself is not run here).
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
    private int fuse = 80;

    public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) {
        super(type, level);
    }

    /** setFuse */
    public void m_32085_(int fuse) {
        this.fuse = fuse;
    }

    /** getFuse */
    public int m_32100_() {
        return fuse;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (--fuse <= 0) {
            m_146870_();
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }
}
