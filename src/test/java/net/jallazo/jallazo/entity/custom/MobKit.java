package net.jallazo.jallazo.entity.custom;

import java.util.List;
import java.util.function.Supplier;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;

/** Shared steps of the mob tests: the game's ways of reaching a mob, and what it left behind. */
final class MobKit {
    private MobKit() {
    }

    static <T extends Entity> T spawn(Launcher.World world, Supplier<? extends EntityType<? extends T>> type) {
        return TestHost.spawn(world, type.get());
    }

    /** The same kind of mob in a client's level, as the server sent it to the player's game. */
    static <T extends Entity> T onClient(Supplier<? extends EntityType<? extends T>> type) {
        return TestHost.onClient(type.get());
    }

    /** The player right-clicks the mob holding a new stack of the item in that hand. */
    static InteractionResult use(Mob mob, Player player, Item item, InteractionHand hand) {
        player.m_21008_(hand, new ItemStack(item));
        return mob.m_6096_(player, hand);
    }

    static InteractionResult use(Mob mob, Player player, Item item) {
        return use(mob, player, item, InteractionHand.MAIN_HAND);
    }

    static boolean hit(LivingEntity mob, Player player, float amount) {
        return mob.m_6469_(DamageSource.m_19344_(player), amount);
    }

    /** The commands the level's server ran. */
    static List<String> commands(Launcher.World world) {
        return world.level().m_7654_().m_129892_().performed;
    }

    static List<ItemEntity> drops(Level level, Item item) {
        return level.getEntities().stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == item)
                .map(ItemEntity.class::cast).toList();
    }

    static long sounds(Level level, SoundEvent sound) {
        return level.sounds.stream().filter(s -> s.sound() == sound).count();
    }

    /** Each goal as "priority ClassName", in the selector's order. */
    static List<String> goals(GoalSelector selector) {
        return selector.m_148105_().stream()
                .map(w -> w.m_26012_() + " " + w.m_26015_().getClass().getSimpleName()).toList();
    }

    static <G extends Goal> G goal(GoalSelector selector, Class<G> type) {
        return selector.m_148105_().stream().map(GoalSelector.WrappedGoal::m_26015_).filter(type::isInstance)
                .map(type::cast).findFirst().orElseThrow();
    }

    static CompoundTag saved(Entity entity) {
        return entity.m_20240_(new CompoundTag());
    }

    static CompoundTag tag(String key, int value) {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_(key, value);
        return tag;
    }

    /** The animation a controller of the mob plays after one pass, as a frame drawn standing or moving. */
    static String animation(IAnimatable mob, String controller, boolean moving) {
        return TestHost.animation(mob, controller, moving);
    }

    static String animation(IAnimatable mob, boolean moving) {
        return animation(mob, "controller", moving);
    }
}
