// Stand-in for Minecraft's ItemStack (the game is not available here): an item and a count.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    private final Item item;
    private int count;
    private int damage;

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

    /** isDamageableItem */
    public boolean m_41763_() {
        return item != null && item.m_41462_() > 0;
    }

    /** getDamageValue */
    public int m_41773_() {
        return damage;
    }

    /** setDamageValue */
    public void m_41721_(int damage) {
        this.damage = Math.max(0, damage);
    }

    /** getMaxDamage */
    public int m_41776_() {
        return item == null ? 0 : item.m_41462_();
    }

    /**
     * hurtAndBreak: a stack that wears out takes the damage (not in a creative player's hands); worn
     * through, it breaks: the callback runs and the stack is used up.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (!m_41763_() || entity.f_19853_.f_46443_ || (entity instanceof Player player && player.m_150110_().f_35937_)) {
            return;
        }
        m_41721_(damage + amount);
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    /** interactLivingEntity: the stack's item is used on a mob */
    public InteractionResult m_41647_(Player player, LivingEntity target, InteractionHand hand) {
        return item.m_6880_(this, player, target, hand);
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
