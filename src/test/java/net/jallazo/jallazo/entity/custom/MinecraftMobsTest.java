/*
 * Checks the vanilla-style mobs in MinecraftMobs through MobKit's static helpers, each test
 * getting a fresh world with its server level and player. Tests spawn a mob on the server, read
 * its goal and target selectors with MobKit.goals and goal, hit or right click it, and read the
 * level's recorded sounds. Copies from onClient are struck or clicked with the client's player so
 * the particles they spawn can be counted. smokyMobs gives the cow, chicken and creeper in a fixed
 * order that the first test's per-index particle counts rely on.
 */
package net.jallazo.jallazo.entity.custom;

import static net.jallazo.jallazo.entity.custom.MobKit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Supplier;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomIllager;
import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomIronGolem;
import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomVillager;
import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomZombie;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class MinecraftMobsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own world.
     */
    private final Launcher.World world = TestHost.world();
    private final ServerLevel level = world.level();
    private final ServerPlayer player = world.player();

    /**
     * The order matters, because index i pairs with smoke[i] in the first test.
     */
    private static List<Supplier<? extends EntityType<? extends Mob>>> smokyMobs() {
        return List.of(ModEntityTypes.CUSTOMCOW, ModEntityTypes.CUSTOMCHICKEN, ModEntityTypes.CUSTOMCREEPER);
    }

    @Test
    void cowChickenAndCreeperVanishInSmokeInsteadOfTakingDamage() {
        // Expected f_123762_ particle counts for a client hit: 200 for the cow, 800 for the
        // chicken and for the creeper.
        long[] smoke = {200, 800, 800};
        for (int i = 0; i < 3; i++) {
            Mob mob = spawn(world, smokyMobs().get(i));
            // The server hit returns false and leaves health at 10, but adds f_19609_ with
            // m_19557_ 240 and m_19564_ 5.
            assertFalse(hit(mob, player, 5.0F));
            assertEquals(10.0F, mob.m_21223_());
            MobEffectInstance invisible = mob.m_21124_(MobEffects.f_19609_);
            assertEquals(List.of(240, 5), List.of(invisible.m_19557_(), invisible.m_19564_()));

            Mob copy = onClient(smokyMobs().get(i));
            // Hitting the client copy with the client's player spawns the particles and the same
            // effect there.
            hit(copy, world.minecraft().f_91074_, 5.0F);
            assertEquals(smoke[i], copy.f_19853_.particles.stream().filter(p -> p.options() == ParticleTypes.f_123762_).count());
            assertTrue(copy.m_21023_(MobEffects.f_19609_));
        }
        // No hit, on the server or the client, added a sound to the server level.
        assertTrue(level.sounds.isEmpty());
    }

    @Test
    void cowChickenAndCreeperChasePlayersFollowFoodAndTheAnimalsEatIt() {
        for (Supplier<? extends EntityType<? extends Mob>> type : smokyMobs()) {
            Mob mob = spawn(world, type);
            // MobKit.goals prints only the priority and class name, without the arguments that
            // MobTest's version adds.
            assertEquals(List.of("1 MeleeAttackGoal", "2 TemptGoal", "3 LookAtPlayerGoal"), goals(mob.f_21345_));
            assertEquals(Player.class, goal(mob.f_21346_, NearestAttackableTargetGoal.class).targetType);
            TemptGoal tempt = goal(mob.f_21345_, TemptGoal.class);
            // The tempt goal accepts f_42406_ and rejects f_42404_, and for mobs that are Animal a
            // click with f_42406_ succeeds and sets m_27593_.
            assertTrue(tempt.items.test(new ItemStack(Items.f_42406_)));
            assertFalse(tempt.items.test(new ItemStack(Items.f_42404_)));
            if (mob instanceof Animal animal) {
                assertTrue(use(animal, player, Items.f_42406_).m_19077_());
                assertTrue(animal.m_27593_());
            }
            // m_8032_ must leave f_12293_ at volume 0.4 as the newest sound.
            mob.m_8032_();
            assertEquals(SoundEvents.f_12293_, level.sounds.get(level.sounds.size() - 1).sound());
            assertEquals(0.4F, level.sounds.get(level.sounds.size() - 1).volume());
        }
    }

    @Test
    void illagerAndVillagerFlinchHuntZombiePigsAndTakeTheHit() {
        CustomIllager illager = spawn(world, ModEntityTypes.CUSTOMILLAGER);
        CustomVillager villager = spawn(world, ModEntityTypes.CUSTOMVILLAGER);
        // Each takes a hit of 5, returns true and ends at 95 health, setting sheared and adding
        // one f_12506_ sound at volume 0.4.
        for (Mob mob : List.<Mob>of(illager, villager)) {
            assertEquals(List.of("1 MeleeAttackGoal"), goals(mob.f_21345_));
            assertEquals(NAThreeEntity.class, goal(mob.f_21346_, NearestAttackableTargetGoal.class).targetType);
            assertTrue(hit(mob, player, 5.0F));
            assertEquals(95.0F, mob.m_21223_());
        }
        assertTrue(illager.sheared && villager.sheared);
        assertEquals(2, sounds(level, SoundEvents.f_12506_));
        assertTrue(level.sounds.stream().allMatch(s -> s.volume() == 0.4F));
    }

    @Test
    void zombieCannotBeHurtAndHuntsMediumDogs() {
        CustomZombie zombie = spawn(world, ModEntityTypes.CUSTOMZOMBIE);
        assertEquals(List.of("1 MeleeAttackGoal"), goals(zombie.f_21345_));
        assertEquals(MediumDogEntity.class, goal(zombie.f_21346_, NearestAttackableTargetGoal.class).targetType);
        // The hit returns false, health stays 10 and no sound is played.
        assertFalse(hit(zombie, player, 5.0F));
        assertEquals(10.0F, zombie.m_21223_());
        assertTrue(level.sounds.isEmpty());
    }

    @Test
    void aPoppyMakesTheGolemHostileOnEveryGift() {
        CustomIronGolem golem = spawn(world, ModEntityTypes.MODIRONGOLEM);
        assertEquals(List.of("3 LookAtPlayerGoal"), goals(golem.f_21345_));
        // An f_42416_ click returns PASS and adds no target goal.
        assertEquals(InteractionResult.PASS, use(golem, player, Items.f_42416_));
        assertEquals(List.of(), goals(golem.f_21346_));

        // Each f_41940_ click adds another priority-1 melee goal and target goal, so two clicks
        // give two of each and two f_12008_ sounds. The stack put in hand by the last click reads
        // 1 from m_41613_.
        assertTrue(use(golem, player, Items.f_41940_).m_19077_());
        use(golem, player, Items.f_41940_);
        assertEquals(List.of("1 MeleeAttackGoal", "1 MeleeAttackGoal", "3 LookAtPlayerGoal"), goals(golem.f_21345_));
        assertEquals(List.of("1 NearestAttackableTargetGoal", "1 NearestAttackableTargetGoal"), goals(golem.f_21346_));
        assertEquals(2, sounds(level, SoundEvents.f_12008_));
        assertEquals(1, player.m_21205_().m_41613_());

        CustomIronGolem copy = onClient(ModEntityTypes.MODIRONGOLEM);
        // On the client, the gift spawns 30 f_123750_ particles with a y speed of zero or more.
        use(copy, world.minecraft().f_91074_, Items.f_41940_);
        assertEquals(30, copy.f_19853_.particles.stream().filter(p -> p.options() == ParticleTypes.f_123750_ && p.ySpeed() >= 0).count());
    }

    @Test
    void sizeOneMakesTheGolemComplainOnceThenFleePlayers() {
        CustomIronGolem golem = spawn(world, ModEntityTypes.MODIRONGOLEM);
        use(golem, player, Items.f_41940_);
        // After one gift, loading Size 1 and ticking twice resets Size to 0, plays f_12008_ once
        // more, replaces the goals with a single AvoidEntityGoal at priority 0 and keeps one
        // target goal.
        golem.m_20258_(tag("Size", 1));
        // The sounds are cleared so that the count below covers only what the ticks play.
        level.sounds.clear();
        TestHost.tick(level, 2);
        assertEquals(0, golem.getSize());
        assertEquals(1, sounds(level, SoundEvents.f_12008_));
        assertEquals(List.of("0 AvoidEntityGoal"), goals(golem.f_21345_));
        AvoidEntityGoal<?> avoid = goal(golem.f_21345_, AvoidEntityGoal.class);
        // The golem avoids Player within 16, with walk and sprint modifiers of 1.0.
        assertEquals(List.of(Player.class, 16.0F, 1.0, 1.0), List.of(avoid.avoidClass, avoid.maxDist, avoid.walkSpeedModifier, avoid.sprintSpeedModifier));
        assertEquals(List.of("1 NearestAttackableTargetGoal"), goals(golem.f_21346_));

        CustomIronGolem copy = onClient(ModEntityTypes.MODIRONGOLEM);
        // On the client, one tick with Size 1 gives 30 f_123792_ particles, but Size stays 1.
        copy.m_20258_(tag("Size", 1));
        TestHost.tick(copy.f_19853_, 1);
        assertEquals(30, copy.f_19853_.particles.stream().filter(p -> p.options() == ParticleTypes.f_123792_).count());
        assertEquals(1, copy.getSize());
    }
}
