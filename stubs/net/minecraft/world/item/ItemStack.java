// Stand-in for Minecraft's ItemStack (the game is not available here): an item and a count.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** getItem */
    public Item m_41720_() {
        return item;
    }

    /** is */
    public boolean m_150930_(Item other) {
        return item == other;
    }

    /** isEmpty */
    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    /** getCount */
    public int m_41613_() {
        return count;
    }

    /** shrink */
    public void m_41774_(int amount) {
        count -= amount;
    }

    /** use: a right click with this stack */
    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
        return item.m_7203_(level, player, hand);
    }

    /** inventoryTick */
    public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
        item.m_6883_(this, level, entity, slot, selected);
    }

    @Override
    public String toString() {
        return m_41619_() ? "empty" : count + " " + item;
    }
}
