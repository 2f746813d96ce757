// Stand-in for Minecraft's Player (the game is not available here): only what this mod and the host use.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");

    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    /** The system messages this player was sent, as the chat would show them. */
    public final List<Component> messages = new ArrayList<>();
    /** The menus this player opened, as the screen would show them. */
    public final List<MenuProvider> openedMenus = new ArrayList<>();

    protected Player(Level level) {
        super(TYPE, level);
    }

    /** tick: the living tick, then the item cooldowns */
    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
    }

    /** aiStep: carried items tick */
    @Override
    public void m_8107_() {
        super.m_8107_();
        inventory.m_36068_();
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D)
                .m_22266_(Attributes.f_22283_);
    }

    /** getAbilities */
    public Abilities m_150110_() {
        return abilities;
    }

    /** isSecondaryUseActive: sneaking */
    public boolean m_36341_() {
        return m_20089_() == net.minecraft.world.entity.Pose.CROUCHING;
    }

    /** getInventory */
    public Inventory m_150109_() {
        return inventory;
    }

    /** getCooldowns */
    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    @Override
    public void m_213846_(Component component) {
        messages.add(component);
    }

    /** openMenu */
    public OptionalInt m_5893_(MenuProvider menu) {
        openedMenus.add(menu);
        return OptionalInt.of(openedMenus.size());
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> super.m_6844_(slot);
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> super.m_8061_(slot, stack);
        }
    }
}
