package net.jallazo.jallazo.entity.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;
import software.bernie.geckolib3.core.IAnimatable;

/** A new world per test; what the mob tests do to a mob, as the game does it, and read back. */
abstract class MobTest {
    final Launcher.World world = TestHost.world();
    final ServerLevel level = world.level();
    final ServerPlayer player = world.player();

    <T extends Entity> T spawn(RegistryObject<EntityType<T>> type) {
        return TestHost.spawn(world, type.get());
    }

    static <T extends Entity> T onClient(RegistryObject<EntityType<T>> type) {
        return TestHost.onClient(type.get());
    }

    /** A right click holding one of the item. */
    InteractionResult use(Mob mob, ItemLike item) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        return mob.m_6096_(player, InteractionHand.MAIN_HAND);
    }

    boolean hit(LivingEntity mob, float amount) {
        return mob.m_6469_(DamageSource.m_19344_(player), amount);
    }

    static void name(Entity mob, String name) {
        mob.m_6593_(Component.m_237113_(name));
    }

    /** The animation (less "animation.model.") the controller plays after a pass; null if none. */
    static String anim(Entity mob, String controller, boolean moving) {
        String animation = TestHost.animation((IAnimatable) mob, controller, moving);
        return animation == null ? null : animation.replace("animation.model.", "");
    }

    static String anim(Entity mob, boolean moving) {
        return anim(mob, "controller", moving);
    }

    /** Loads a saved tag with these keys (Integer or Boolean values) into the mob. */
    static <T extends Entity> T load(T mob, Object... keysAndValues) {
        CompoundTag tag = new CompoundTag();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] instanceof Boolean b) {
                tag.m_128379_((String) keysAndValues[i], b);
            } else {
                tag.m_128405_((String) keysAndValues[i], (Integer) keysAndValues[i + 1]);
            }
        }
        mob.m_20258_(tag);
        return mob;
    }

    /** The mob saved, then loaded into a new one of its type in the same level. */
    @SuppressWarnings("unchecked")
    static <T extends Entity> T reload(T mob) {
        T copy = (T) mob.m_6095_().m_20615_(mob.f_19853_);
        copy.m_20258_(mob.m_20240_(new CompoundTag()));
        return copy;
    }

    static List<Double> at(Entity entity) {
        return List.of(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
    }

    static List<ItemEntity> drops(Level level) {
        return level.getEntities().stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
    }

    /** The one item entity in the level, which must be of that item. */
    static ItemEntity drop(Level level, Item item) {
        List<ItemEntity> drops = drops(level);
        assertEquals(List.of(item), drops.stream().map(d -> d.m_32055_().m_41720_()).toList());
        return drops.get(0);
    }

    static Level.Sound lastSound(Level level) {
        return level.sounds.get(level.sounds.size() - 1);
    }

    /** The last sound played in this world is that one (at that volume, if one is given). */
    void heard(SoundEvent sound, float... volume) {
        Level.Sound last = lastSound(level);
        assertSame(sound, last.sound());
        if (volume.length > 0) {
            assertEquals(volume[0], last.volume());
        }
    }

    /** Each goal as "priority name argument", in priority order. */
    static List<String> goals(GoalSelector selector) {
        return selector.m_148105_().stream().map(w -> w.m_26012_() + " " + describe(w.m_26015_())).toList();
    }

    private static String describe(Goal goal) {
        String name = goal.getClass().getSimpleName();
        if (goal instanceof MeleeAttackGoal g) {
            return name + " " + g.speedModifier;
        } else if (goal instanceof TemptGoal g) {
            return name + " " + g.speedModifier;
        } else if (goal instanceof NearestAttackableTargetGoal<?> g) {
            return name + " " + g.targetType.getSimpleName() + (g.mustSee ? " seen" : "");
        } else if (goal instanceof LookAtPlayerGoal g) {
            return name + " " + g.lookDistance;
        } else if (goal instanceof WaterAvoidingRandomStrollGoal g) {
            return name + " " + g.probability;
        }
        return name;
    }
}
