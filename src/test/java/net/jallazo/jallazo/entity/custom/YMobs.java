package net.jallazo.jallazo.entity.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.sounds.SoundEvent;
import net.jallazo.jallazo.TestHost;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;

/** What the Y mobs' tests read back from a mob and its level. */
final class YMobs {
    private YMobs() {
    }

    /** One of each item that some Y mob eats: f_42404_ (YA, YC only), then those all nine eat. */
    static List<ItemStack> food() {
        return Stream.of(Items.f_42404_, Items.f_42452_, Items.f_42579_, Items.f_42455_, Items.f_42619_, Items.f_42620_,
                Items.f_42732_, Items.f_41940_, Items.f_41939_, Items.f_41948_).map(ItemStack::new).toList();
    }

    /** The animation that the mob's "controller" picks in one GeckoLib pass, moving or not. */
    static String anim(IAnimatable mob, boolean moving) {
        return TestHost.animation(mob, "controller", moving);
    }

    /** The selector's goals by priority, each with the arguments the mob gave it. */
    static List<String> goals(GoalSelector selector) {
        return selector.m_148105_().stream().map(w -> w.m_26012_() + " " + describe(w.m_26015_())).toList();
    }

    private static String describe(Goal goal) {
        if (goal instanceof LookAtPlayerGoal look) {
            return "look " + look.lookAtType.getSimpleName() + " " + look.lookDistance;
        } else if (goal instanceof MeleeAttackGoal melee) {
            return "melee " + melee.speedModifier + " " + melee.followingTargetEvenIfNotSeen;
        } else if (goal instanceof WaterAvoidingRandomStrollGoal stroll) {
            return "stroll " + stroll.speedModifier + " " + stroll.probability;
        } else if (goal instanceof NearestAttackableTargetGoal<?> target) {
            return "target " + target.targetType.getSimpleName() + " " + target.mustSee;
        } else if (goal instanceof RandomLookAroundGoal) {
            return "lookAround";
        }
        return goal.getClass().getSimpleName();
    }

    /** The items lying in the level, in the order they were dropped. */
    static List<Item> dropped(Level level) {
        return level.getEntities().stream().filter(ItemEntity.class::isInstance)
                .map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
    }

    static void assertLastSound(Level level, SoundEvent sound, float volume) {
        Level.Sound last = level.sounds.get(level.sounds.size() - 1);
        assertSame(sound, last.sound());
        assertEquals(volume, last.volume());
    }
}
