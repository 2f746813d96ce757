/*
 * Covers the hospital villager, the two small hospital mobs it calls up and two passive mobs, all
 * driven through MobKit helpers on the server. One hit on the villager spills emeralds, runs
 * summon commands tied to its UUID and kills it. The small mobs wander and die after two
 * half-point hits, while Big Steve and the homeless villager ignore hits but still eat. Results
 * come from goal lists, animation names, drops, the commands helper and the level's sound log.
 */
package net.jallazo.jallazo.entity.custom;

import static net.jallazo.jallazo.entity.custom.MobKit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.IAnimatable;

class HospitalTest {
    private final Launcher.World world = TestHost.world();
    private final ServerLevel level = world.level();
    private final ServerPlayer player = world.player();

    @Test
    void hospitalVillagerHitSpillsEmeraldsAndSummonsTwoDoctorsAndTwoPatients() {
        HospitalVillagerEntity villager = spawn(world, ModEntityTypes.HOSPITALVILLAGER);
        // The villager stands at 2, 0, 5, and the emerald spread is checked around that point.
        villager.m_6034_(2, 0, 5);
        assertEquals(List.of("1 MeleeAttackGoal", "3 LookAtPlayerGoal", "4 WaterAvoidingRandomStrollGoal", "5 RandomLookAroundGoal"), goals(villager.f_21345_));
        assertEquals(List.of("1 NearestAttackableTargetGoal"), goals(villager.f_21346_));
        assertEquals(Player.class, goal(villager.f_21346_, NearestAttackableTargetGoal.class).targetType);
        assertEquals("animation.model.walk", animation(villager, true));
        assertEquals("animation.model.idle", animation(villager, false));

        assertTrue(hit(villager, player, 1.0F));
        List<ItemEntity> emeralds = drops(level, Items.f_42616_);
        // A 1.0 hit drops 640 emerald entities, each at y 1.0 and within 0.9 of the villager's x
        // and z.
        assertEquals(640, emeralds.size());
        assertTrue(emeralds.stream().allMatch(e -> e.m_20186_() == 1.0 && Math.abs(e.m_20185_() - 2) <= 0.9 && Math.abs(e.m_20189_() - 5) <= 0.9));
        // Commands run at the villager's UUID: two mini_doctor summons, then two mini_patient
        // summons, in that order.
        String at = "execute at " + villager.m_20148_() + " run summon jallazo:";
        assertEquals(List.of(at + "mini_doctor ~ ~ ~", at + "mini_doctor ~ ~ ~", at + "mini_patient ~ ~ ~", at + "mini_patient ~ ~ ~"), commands(world));
        // That single 1.0 hit leaves m_21224_ true, and only the f_12505_ sound is logged, at
        // volume 0.2.
        assertTrue(villager.m_21224_());
        assertEquals(List.of(SoundEvents.f_12505_), level.sounds.stream().map(Level.Sound::sound).toList());
        assertEquals(0.2F, level.sounds.get(0).volume());
    }

    @Test
    void miniDoctorAndPatientWanderAndFallToOneHit() {
        // Both minis are spawned before the loop into one level, so the sound log is cleared at
        // the start of each pass to keep the expected list to that mob's sounds.
        for (CrossBreedAnimal mini : List.<CrossBreedAnimal>of(spawn(world, ModEntityTypes.MINIDOCTOR), spawn(world, ModEntityTypes.MINIPATIENT))) {
            level.sounds.clear();
            assertEquals(List.of("4 WaterAvoidingRandomStrollGoal", "5 RandomLookAroundGoal"), goals(mini.f_21345_));
            assertEquals(List.of(), goals(mini.f_21346_));
            // The stroll goal's probability field is read and must be 0.5.
            assertEquals(0.5F, goal(mini.f_21345_, WaterAvoidingRandomStrollGoal.class).probability);
            // The list is typed as CrossBreedAnimal, so each mini is cast to IAnimatable for the
            // animation helper.
            assertEquals("animation.model.walk", animation((IAnimatable) mini, true));
            assertEquals("animation.model.idle", animation((IAnimatable) mini, false));

            // Each 0.5 hit lands; after the second, m_21224_ is true. The log holds f_11990_ then
            // f_12505_, all at volume 0.2.
            assertTrue(hit(mini, player, 0.5F));
            assertTrue(hit(mini, player, 0.5F));
            assertTrue(mini.m_21224_());
            assertEquals(List.of(SoundEvents.f_11990_, SoundEvents.f_12505_), level.sounds.stream().map(Level.Sound::sound).toList());
            assertTrue(level.sounds.stream().allMatch(s -> s.volume() == 0.2F));
            assertNull(mini.m_142606_(level, mini));
        }
    }

    @Test
    void bigSteveAndTheHomelessVillagerStandStillUnhurtAndEatSeeds() {
        BigSteveEntity steve = spawn(world, ModEntityTypes.BIGSTEVE);
        HomelessVillagerEntity homeless = spawn(world, ModEntityTypes.HOMELESSVILLAGER);
        // Big Steve uses _big clips; the homeless villager reports idle even when moving.
        assertEquals("animation.model.move_big", animation(steve, true));
        assertEquals("animation.model.idle_big", animation(steve, false));
        assertEquals("animation.model.idle", animation(homeless, true));
        for (CrossBreedAnimal mob : List.<CrossBreedAnimal>of(steve, homeless)) {
            assertEquals(Collections.emptyList(), goals(mob.f_21345_));
            assertEquals(Collections.emptyList(), goals(mob.f_21346_));
            // Hits are refused and health stays at 20, but the f_42404_ item still succeeds and
            // sets love, and m_142606_ gives null.
            assertFalse(hit(mob, player, 5.0F));
            assertEquals(20.0F, mob.m_21223_());
            assertTrue(use(mob, player, Items.f_42404_).m_19077_());
            assertTrue(mob.isInLove());
            assertNull(mob.m_142606_(level, mob));
        }
        // No sound is logged across both mobs.
        assertTrue(level.sounds.isEmpty());
    }
}
