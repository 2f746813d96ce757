/*
 * Exercises the custom player mob through MobKit: its goals and target type, the items that change
 * it, its client-side behaviour, the animation names its controllers pick, and a size override
 * driven by a static flag. Item uses and hits go through shared helpers. The results are read from
 * the mob's public fields, the level's sound and particle logs, and the animation helper, which
 * reports the clip a controller chooses for a moving or still mob.
 */
package net.jallazo.jallazo.entity.custom;

import static net.jallazo.jallazo.entity.custom.MobKit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.jallazo.jallazo.event.ClientEvents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class CustomPlayerTest {
    private final Launcher.World world = TestHost.world();
    private final ServerLevel level = world.level();
    private final ServerPlayer player = world.player();

    @Test
    void shearsPickaxesAndDyeChangeItAndFoodReachesTheFeeding() {
        CustomPlayerEntity mob = spawn(world, ModEntityTypes.CUSTOMPLAYER);
        // Two goals are expected, melee at priority 1 and look-at-player at priority 3, plus a
        // target goal whose targetType is Player.
        assertEquals(List.of("1 MeleeAttackGoal", "3 LookAtPlayerGoal"), goals(mob.f_21345_));
        assertEquals(Player.class, goal(mob.f_21346_, NearestAttackableTargetGoal.class).targetType);

        // Shears succeed, set sheared and record a sound as the first entry of the log.
        assertTrue(use(mob, player, Items.f_42574_).m_19077_());
        assertTrue(mob.sheared);
        assertEquals(SoundEvents.f_12480_, level.sounds.get(0).sound());

        List<String> stages = new ArrayList<>();
        // The five pickaxes are used in a fixed order on the same mob, and each use leaves a
        // stage/variant pair: 2/4, 2/3, 2/0, 3/1, then 4/2. The stage never drops back, so
        // reordering this list changes the expected values.
        for (Item pickaxe : List.of(Items.f_42395_, Items.f_42422_, Items.f_42427_, Items.f_42385_, Items.f_42390_)) {
            assertTrue(use(mob, player, pickaxe).m_19077_());
            stages.add(mob.animation_stage + "/" + mob.variant);
        }
        assertEquals(List.of("2/4", "2/3", "2/0", "3/1", "4/2"), stages);

        // Both dyes must turn the mob oiled and red. The fields are reset before each dye, so each
        // pass proves that dye alone sets them.
        for (Item dye : List.of(Items.f_42539_, Items.f_42416_)) {
            mob.isOiled = false;
            mob.color = "none";
            assertTrue(use(mob, player, dye).m_19077_());
            assertTrue(mob.isOiled);
            assertEquals("red", mob.color);
            // The player's main-hand count reads 1 after each dye use.
            assertEquals(1, player.m_21205_().m_41613_());
        }
        assertFalse(mob.isInLove());
        // The f_42485_ item is the food that puts the mob in love; it stays out of love before
        // that.
        assertTrue(use(mob, player, Items.f_42485_).m_19077_());
        assertTrue(mob.isInLove());
    }

    @Test
    void onTheClientTheDyeOnlySparklesAndOils() {
        // On the client the dye only sets isOiled; color stays "none", and exactly five particles
        // of the f_123748_ type are spawned.
        CustomPlayerEntity mob = onClient(ModEntityTypes.CUSTOMPLAYER);
        assertTrue(use(mob, world.minecraft().f_91074_, Items.f_42539_).m_19077_());
        assertTrue(mob.isOiled);
        assertEquals("none", mob.color);
        assertEquals(5, mob.f_19853_.particles.stream().filter(p -> p.options() == ParticleTypes.f_123748_).count());
    }

    @Test
    void itAnimatesByWhatItHoldsAndSwingsAtMostOnceEveryTwelveTicks() {
        CustomPlayerEntity mob = spawn(world, ModEntityTypes.CUSTOMPLAYER);
        // With an empty hand the mob uses the plain move and idle clips.
        assertEquals("animation.model.move", animation(mob, true));
        assertEquals("animation.model.idle", animation(mob, false));
        // Setting f_20911_ makes the attackController play single_attack, and reading that clip
        // clears the flag again.
        mob.f_20911_ = true;
        assertEquals("animation.model.single_attack", animation(mob, "attackController", false));
        assertFalse(mob.f_20911_);

        mob.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42415_));
        assertEquals("animation.model.move_holding_item", animation(mob, true));
        assertEquals("animation.model.idle_holding_item", animation(mob, false));
        // The item is looked up in the Forge item registry by the jallazo:jumpy_block id; holding
        // it switches the clips to the holding_block set, while the f_42415_ item gives
        // holding_item.
        mob.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jallazo", "jumpy_block"))));
        assertEquals("animation.model.move_holding_block", animation(mob, true));
        assertEquals("animation.model.idle_holding_block", animation(mob, false));

        // After 12 ticks a new swing is still refused and the flag stays set. One more tick, 13 in
        // all, lets single_attack_holding_block play and clears it.
        TestHost.tick(level, 12);
        mob.f_20911_ = true;
        animation(mob, "attackController", false);
        assertTrue(mob.f_20911_);
        TestHost.tick(level, 1);
        assertEquals("animation.model.single_attack_holding_block", animation(mob, "attackController", false));
        assertFalse(mob.f_20911_);
    }

    @Test
    void withTheIdentityOverrideItIsTheAltOnlyOnItsSavedMiningTick() {
        CustomPlayerEntity mob = spawn(world, ModEntityTypes.CUSTOMPLAYER);
        // tag builds save data holding MINING_TICK 3, which m_20258_ loads into the mob.
        mob.m_20258_(tag("MINING_TICK", 3));
        List<Integer> sizes = new ArrayList<>();
        // IDENTITY_OVERRIDE is a static flag that other tests also see, so it is reset in finally
        // even when an assertion inside the loop fails.
        ClientEvents.IDENTITY_OVERRIDE = true;
        try {
            for (int i = 0; i < 4; i++) {
                TestHost.tick(level, 1);
                sizes.add(mob.getSize());
            }
        } finally {
            ClientEvents.IDENTITY_OVERRIDE = false;
        }
        // getSize reads 1 only on the third tick after the load and 0 on the other three.
        assertEquals(List.of(0, 0, 1, 0), sizes);
        // With the override off, a loaded Size of 1 is kept through a tick.
        mob.m_20258_(tag("Size", 1));
        TestHost.tick(level, 1);
        assertEquals(1, mob.getSize());
    }
}
