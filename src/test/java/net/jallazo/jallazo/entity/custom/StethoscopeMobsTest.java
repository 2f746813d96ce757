/*
 * Drives ModPig, ModVillager and ModPigDemo through the stethoscope stages with stethoscopeThrice.
 * It then checks each mob's other traits: goals, tempt items, offspring type, hurt sounds, and the
 * clips chosen by saved flags and sizes. The helpers spawn, use, anim, load, reload, hit and
 * heard, along with the level and player, come from MobTest. Stages are read back through getSize,
 * and pairing load with reload shows which flags and sizes survive a save.
 */
package net.jallazo.jallazo.entity.custom;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.jallazo.jallazo.item.ModItems;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

/** ModPig, ModVillager and ModPigDemo: the stethoscope's stages, and what each does besides. */
class StethoscopeMobsTest extends MobTest {
    /** Stethoscope uses: the first exposes the brain, the second drops it 1.5 above; a third does nothing. */
    private void stethoscopeThrice(Mob mob, Runnable atStageOne) {
        // Placing the mob at (3, 0, -2) lets the brain's drop point be checked as an offset: x and
        // z stay the same, and y goes from 0 to 1.5.
        mob.m_6034_(3, 0, -2);
        use(mob, ModItems.STETHOSCOPE.get());
        // After the first use nothing has dropped, and the caller's checks run in that exposed
        // stage.
        assertTrue(drops(level).isEmpty());
        atStageOne.run();
        use(mob, ModItems.STETHOSCOPE.get());
        ItemEntity brain = drop(level, ModItems.LOBOTOMY_BRAIN.get());
        assertEquals(List.of(3.0, 1.5, -2.0), at(brain));
        use(mob, ModItems.STETHOSCOPE.get());
        // The third use adds no second drop, so the count stays at 1.
        assertEquals(1, drops(level).size());
    }

    @Test
    void pigStethoscopeExposesThenLobotomisesAndFoodTemptsIt() {
        ModPig pig = spawn(ModEntityTypes.MODPIG);
        assertEquals("move", anim(pig, true));
        stethoscopeThrice(pig, () -> {
            assertEquals("idle_brain_exposed", anim(pig, false));
            assertEquals("move_brain_exposed", anim(pig, true));
        });
        assertEquals("idle_lobotomy", anim(pig, false));
        assertEquals("move_lobotomy", anim(pig, true));
        // After two uses the stage reads 2, and it survives a reload.
        assertEquals(2, reload(pig).getSize());

        assertEquals(List.of("1 CustomBreedGoal", "2 TemptGoal 1.2", "3 LookAtPlayerGoal 8.0"), goals(pig.f_21345_));
        // Index 1 is the second wrapped goal, the TemptGoal at priority 2, and its item test
        // accepts f_42619_.
        assertTrue(((TemptGoal) pig.f_21345_.m_148105_().get(1).m_26015_()).items.test(new ItemStack(Items.f_42619_)));
        assertInstanceOf(YIEntity.class, pig.m_142606_(level, pig));
        hit(pig, 4);
        heard(SoundEvents.f_12235_);
    }

    @Test
    void pigStethoscopeActsOnlyOnTheServerAndOnlyFromTheHandUsed() {
        // On a client copy the stethoscope does nothing, and the stage stays 0.
        ModPig client = onClient(ModEntityTypes.MODPIG);
        use(client, ModItems.STETHOSCOPE.get());
        assertEquals(0, client.getSize());

        ModPig pig = spawn(ModEntityTypes.MODPIG);
        // With the stethoscope in the off hand and the main hand empty, interacting through
        // MAIN_HAND changes nothing. Only OFF_HAND advances the stage to 1, so the item is read
        // from the hand passed in.
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.STETHOSCOPE.get()));
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        pig.m_6096_(player, InteractionHand.MAIN_HAND);
        assertEquals(0, pig.getSize());
        pig.m_6096_(player, InteractionHand.OFF_HAND);
        assertEquals(1, pig.getSize());
    }

    @Test
    void pigAtSizeTenIsFrozenWithoutParticlesEveryTick() {
        // Size 10 is loaded, and after 300 ticks f_19597_ reads amplifier 255 with more than 200
        // ticks left. The selector is emptied, the clip is FROZEN, and 10 survives a reload.
        ModPig pig = load(spawn(ModEntityTypes.MODPIG), "Size", 10);
        TestHost.tick(level, 300);
        assertEquals(255, pig.m_21124_(MobEffects.f_19597_).m_19564_());
        assertTrue(pig.m_21124_(MobEffects.f_19597_).m_19557_() > 200);
        assertTrue(pig.f_21345_.m_148105_().isEmpty());
        assertEquals("FROZEN", anim(pig, true));
        assertEquals(10, reload(pig).getSize());
    }

    @Test
    void pigStandingInSourceWaterWithHeadAndBodyRemovedIsWaterlogged() {
        ModPig pig = load(spawn(ModEntityTypes.MODPIG), "HeadRemoved", true, "BodyRemoved", true);
        // f_49990_ is set at the pig's own block with update flag 3. With both removal flags
        // loaded, one tick makes the pig waterlogged, the flag survives a reload, and a hit plays
        // f_12008_.
        level.m_7731_(pig.m_20183_(), Blocks.f_49990_.m_49966_(), 3);
        TestHost.tick(level, 1);
        assertTrue(pig.getWaterlogged());
        assertTrue(reload(pig).getWaterlogged());
        hit(pig, 1);
        heard(SoundEvents.f_12008_);

        // With only HeadRemoved in the loaded tag, one tick clears waterlogged. With both flags
        // restored but the block replaced by f_50016_, it also stays clear, so both flags and the
        // block are needed.
        load(pig, "HeadRemoved", true);
        TestHost.tick(level, 1);
        assertFalse(pig.getWaterlogged());
        load(pig, "HeadRemoved", true, "BodyRemoved", true);
        level.m_7731_(pig.m_20183_(), Blocks.f_50016_.m_49966_(), 3);
        TestHost.tick(level, 1);
        assertFalse(pig.getWaterlogged());
    }

    @Test
    void villagerStethoscopeHandsStageTwoToTheLobotomyController() {
        ModVillager villager = spawn(ModEntityTypes.MODVILLAGER);
        assertEquals("walk", anim(villager, true));
        // lobotomyController picks nothing before stage 2, including while exposed. It takes over
        // the lobotomy clips only at the second use.
        assertNull(anim(villager, "lobotomyController", true));
        stethoscopeThrice(villager, () -> {
            assertEquals("idle_brain_exposed", anim(villager, false));
            assertEquals("walk_brain_exposed", anim(villager, true));
            assertNull(anim(villager, "lobotomyController", true));
        });
        assertEquals("walk_lobotomy", anim(villager, "lobotomyController", true));
        assertEquals("idle_lobotomy", anim(villager, "lobotomyController", false));
        assertEquals(List.of("1 CustomBreedGoal", "2 TemptGoal 1.2", "3 LookAtPlayerGoal 8.0"), goals(villager.f_21345_));
        assertTrue(((TemptGoal) villager.f_21345_.m_148105_().get(1).m_26015_()).items.test(new ItemStack(Items.f_42616_)));
        assertInstanceOf(YIEntity.class, villager.m_142606_(level, villager));
    }

    @Test
    void villagerStethoscopeIsServerOnlyAndSavedStagesPickTheirClips() {
        ModVillager client = onClient(ModEntityTypes.MODVILLAGER);
        use(client, ModItems.STETHOSCOPE.get());
        assertEquals(0, client.getSize());

        ModVillager villager = spawn(ModEntityTypes.MODVILLAGER);
        List<String> byStage = List.of("walk_up_walls", "horizontal_plane", "vertical_plane");
        // Stages 3 to 5 each map to one clip used whether moving or not. stage - 3 indexes
        // byStage, so stage 4 gives horizontal_plane.
        for (int stage = 3; stage <= 5; stage++) {
            ModVillager saved = reload(load(villager, "Size", stage));
            assertEquals(byStage.get(stage - 3), anim(saved, false));
            assertEquals(byStage.get(stage - 3), anim(saved, true));
        }
        hit(villager, 1);
        heard(SoundEvents.f_12506_);
        // Loading both removal flags and reloading switches the hurt sound from f_12506_ to
        // f_12008_, as it does for the pig.
        hit(reload(load(villager, "HeadRemoved", true, "BodyRemoved", true)), 1);
        heard(SoundEvents.f_12008_);
    }

    @Test
    void pigDemoIsPoweredBackUpByTheStethoscopeAndTakesNoDamage() {
        ModPigDemo demo = spawn(ModEntityTypes.MODPIGDEMO);
        assertEquals("powered_down", anim(demo, true));
        stethoscopeThrice(demo, () -> assertEquals("powered_back_up", anim(demo, false)));
        assertEquals("walk", anim(demo, true));
        // At size 2 the still clip depends on the flags: both flags give idle_no_skin, and
        // BodyRemoved alone gives idle_only_head.
        assertEquals("idle_no_skin", anim(load(demo, "Size", 2, "HeadRemoved", true, "BodyRemoved", true), false));
        assertEquals("idle_only_head", anim(reload(load(demo, "Size", 2, "BodyRemoved", true)), false));

        // Neither a 1000-point hit nor f_19318_ at Float.MAX_VALUE lands, and m_21223_ stays at
        // 100.
        assertFalse(hit(demo, 1000));
        assertFalse(demo.m_6469_(DamageSource.f_19318_, Float.MAX_VALUE));
        assertEquals(100, demo.m_21223_());
        assertTrue(demo.f_21345_.m_148105_().isEmpty());
        assertInstanceOf(NAOneEntity.class, demo.m_142606_(level, demo));
    }
}
