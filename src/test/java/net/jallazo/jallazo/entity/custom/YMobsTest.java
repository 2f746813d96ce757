/*
 * Gives one test per mob (YA to YI, then AMBULANCE and PHANTOM). Each test spawns the mob through
 * TestHost, drives it with ticks, damage and interaction, and reads back its goals, clips, sounds,
 * drops, commands, offspring type and m_20192_. Goal strings come from YMobs.goals, for example "1
 * melee 1.0 false" for speed and the follow flag. Sounds are checked with assertLastSound, so each
 * check reflects the hit just made.
 */
package net.jallazo.jallazo.entity.custom;

import static net.jallazo.jallazo.entity.custom.YMobs.anim;
import static net.jallazo.jallazo.entity.custom.YMobs.assertLastSound;
import static net.jallazo.jallazo.entity.custom.YMobs.dropped;
import static net.jallazo.jallazo.entity.custom.YMobs.goals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Constructor;
import java.util.List;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

/** One test per Y mob (YA to YI): what that mob does as the game drives it. */
class YMobsTest {
    private final Launcher.World world = TestHost.world();
    private final ServerLevel level = world.level();
    private final ServerPlayer player = world.player();

    /** The animation standing still, then moving, without the shared "animation.model." prefix. */
    private static String anims(software.bernie.geckolib3.core.IAnimatable mob) {
        // For example, "animation.model.idle animation.model.walk" becomes "idle walk".
        return (anim(mob, false) + " " + anim(mob, true)).replace("animation.model.", "");
    }

    /** The commands the level's server ran. */
    private List<String> commands() {
        // These are the commands recorded on the level server's m_129892_, read straight from its
        // performed list.
        return level.m_7654_().m_129892_().performed;
    }

    @Test
    void freakyIronGolemCannotBeHurtOnlyWatchesPlayersAndIdles() {
        YAEntity golem = TestHost.spawn(world, ModEntityTypes.YA.get());
        // Neither hit lands, m_21223_ stays at 2000, and no sound is recorded.
        assertFalse(golem.m_6469_(DamageSource.m_19344_(player), 50));
        assertFalse(golem.m_6469_(DamageSource.f_19318_, Float.MAX_VALUE));
        assertEquals(2000, golem.m_21223_());
        assertTrue(level.sounds.isEmpty());
        assertEquals(List.of("3 look Player 8.0"), goals(golem.f_21345_));
        assertEquals(List.of(), goals(golem.f_21346_));
        assertEquals("idle idle", anims(golem));
        assertNull(golem.m_142606_(level, golem));
        assertEquals(2.3F, golem.m_20192_());
    }

    @Test
    void waiterVillagerServesCakeBeefAndChickenOnItsScheduleAndHuntsPlayers() {
        YBEntity waiter = TestHost.spawn(world, ModEntityTypes.YB.get());
        // Placing the mob at y 64 lets the first drop's height be checked at 65, one block above.
        waiter.m_6034_(3, 64, 5);
        // The schedule is traced in ticks. Nothing drops by tick 29, f_42502_ drops at 30, and
        // f_42580_ follows by 60. f_42581_ is still absent after 500 ticks and appears at 501.
        TestHost.tick(level, 29);
        assertEquals(List.of(), dropped(level));
        TestHost.tick(level, 1);
        assertEquals(List.of(Items.f_42502_), dropped(level));
        assertEquals(65, level.getEntities().get(level.getEntities().size() - 1).m_20186_());
        TestHost.tick(level, 30);
        assertEquals(List.of(Items.f_42502_, Items.f_42580_), dropped(level));
        TestHost.tick(level, 440);
        assertFalse(dropped(level).contains(Items.f_42581_));
        TestHost.tick(level, 1);
        assertEquals(Items.f_42581_, dropped(level).get(dropped(level).size() - 1));

        assertEquals(List.of("1 melee 1.0 false", "3 look Player 8.0", "3 look CustomIronGolem 8.0",
                "4 stroll 1.0 0.5", "5 lookAround"), goals(waiter.f_21345_));
        assertEquals(List.of("1 target Player false"), goals(waiter.f_21346_));
        // A 5-point hit leaves 15 and plays f_12506_. The next 15-point hit, equal to what is
        // left, plays f_12505_ instead.
        assertTrue(waiter.m_6469_(DamageSource.m_19344_(player), 5));
        assertEquals(15, waiter.m_21223_());
        assertLastSound(level, SoundEvents.f_12506_, 1.0F);
        waiter.m_6469_(DamageSource.m_19344_(player), 15);
        assertLastSound(level, SoundEvents.f_12505_, 1.0F);
        assertEquals("idle walk", anims(waiter));
        assertInstanceOf(MediumDogEntity.class, waiter.m_142606_(level, waiter));
        assertEquals(1.75F, waiter.m_20192_());
    }

    @Test
    void babyIronGolemHuntsPlayersHasOneHealthAndBreedsTheFreakyGolem() {
        YCEntity golem = TestHost.spawn(world, ModEntityTypes.YC.get());
        assertEquals(List.of("1 melee 1.0 false", "3 look Player 8.0"), goals(golem.f_21345_));
        assertEquals(List.of("1 target Player false"), goals(golem.f_21346_));
        // The first 0.5 hit plays f_12323_. The second makes m_21224_ true and plays f_12059_, so
        // two such hits end it.
        assertTrue(golem.m_6469_(DamageSource.m_19344_(player), 0.5F));
        assertLastSound(level, SoundEvents.f_12323_, 0.2F);
        golem.m_6469_(DamageSource.m_19344_(player), 0.5F);
        assertTrue(golem.m_21224_());
        assertLastSound(level, SoundEvents.f_12059_, 0.2F);
        assertEquals("idle walk", anims(golem));
        assertInstanceOf(YAEntity.class, golem.m_142606_(level, golem));
        assertEquals(1.0F, golem.m_20192_());
    }

    @Test
    void privateJetCarriesWhoeverUsesItAnswersHarmWithTntAndFliesBySize() {
        YDEntity jet = TestHost.spawn(world, ModEntityTypes.YD.get());
        jet.m_6034_(10, 64, -4);
        // Using the jet returns PASS, yet the player ends up riding it.
        assertEquals(InteractionResult.PASS, jet.m_6096_(player, InteractionHand.MAIN_HAND));
        assertSame(jet, player.m_20202_());

        // All four sources are refused and m_21223_ stays at 10. Only two of them produce a "say"
        // command and a lit TNT, so not every source is answered.
        assertFalse(jet.m_6469_(DamageSource.m_19344_(player), 4));
        assertFalse(jet.m_6469_(DamageSource.f_19318_, 4));
        assertFalse(jet.m_6469_(new DamageSource("explosion").m_19375_(), 4));
        assertFalse(jet.m_6469_(DamageSource.f_19315_, 4));
        assertEquals(10, jet.m_21223_());
        assertEquals(List.of("say You can't hurt a plane!", "say You can't hurt a plane!"), commands());
        List<PrimedTnt> tnt = level.getEntities().stream().filter(PrimedTnt.class::isInstance).map(PrimedTnt.class::cast).toList();
        assertEquals(2, tnt.size());
        for (PrimedTnt lit : tnt) {
            // Each TNT has m_32100_ at 0 and y 64, with x and z within 0.58 of the jet's 10 and
            // -4.
            assertEquals(0, lit.m_32100_());
            assertEquals(64, lit.m_20186_());
            assertTrue(Math.abs(lit.m_20185_() - 10) <= 0.58 && Math.abs(lit.m_20189_() + 4) <= 0.58, lit.m_20182_().toString());
        }

        assertEquals("idle_ground move_ground", anims(jet));
        // Size 1 gives fly for both states, 2 gives the player variants, and 0 and 3 both give the
        // ground clips, so only 1 and 2 pick flight.
        jet.setSize(1);
        assertEquals("fly fly", anims(jet));
        jet.setSize(2);
        assertEquals("idle_ground_player fly_player", anims(jet));
        jet.setSize(3);
        assertEquals("idle_ground move_ground", anims(jet));

        assertEquals(List.of("1 melee 1.0 false"), goals(jet.f_21345_));
        assertEquals(List.of("1 target YFEntity false"), goals(jet.f_21346_));
        assertInstanceOf(MediumDogEntity.class, jet.m_142606_(level, jet));
        assertEquals(2.8F, jet.m_20192_());
    }

    @Test
    void steveHawkingWandersUntilSizeOneTakesAllItsGoals() {
        YEEntity steve = TestHost.spawn(world, ModEntityTypes.YE.get());
        assertEquals(List.of("1 stroll 1.0 0.5", "3 look Player 8.0", "5 lookAround"), goals(steve.f_21345_));
        // The goals survive a tick at size 0. After setSize(1) it takes the following tick to
        // empty the selector, so the removal happens while ticking, not inside setSize.
        TestHost.tick(level, 1);
        assertEquals(3, steve.f_21345_.m_148105_().size());
        steve.setSize(1);
        TestHost.tick(level, 1);
        assertEquals(List.of(), goals(steve.f_21345_));

        assertTrue(steve.m_6469_(DamageSource.m_19344_(player), 5));
        assertLastSound(level, SoundEvents.f_12323_, 0.5F);
        steve.m_6469_(DamageSource.m_19344_(player), 15);
        assertLastSound(level, SoundEvents.f_12322_, 0.5F);
        assertEquals("idle move", anims(steve));
        assertInstanceOf(YEEntity.class, steve.m_142606_(level, steve));
        assertEquals(1.75F, steve.m_20192_());
    }

    @Test
    void villagerTowerMumblesEveryFourSecondsOpensTheTradesOnTheClientAndOnlyTheJetOrACreativePlayerHurtsIt() {
        YFEntity tower = TestHost.spawn(world, ModEntityTypes.YF.get());
        tower.m_6034_(1, 2, 3);
        // Nothing plays in the first 79 ticks. By tick 160 exactly two f_12503_ sounds have played
        // at (1, 2, 3) at volume 1.0, which fits one every 80 ticks.
        TestHost.tick(level, 79);
        assertTrue(level.sounds.isEmpty());
        TestHost.tick(level, 81);
        assertEquals(2, level.sounds.stream().filter(s -> s.sound() == SoundEvents.f_12503_ && s.volume() == 1.0F
                && s.x() == 1 && s.y() == 2 && s.z() == 3).count());

        // On the server, interacting sends no command. A client copy used by the client player
        // sends "customUI load all_trades 0".
        assertEquals(InteractionResult.PASS, tower.m_6096_(player, InteractionHand.MAIN_HAND));
        assertEquals(List.of(), world.minecraft().f_91074_.sentCommands);
        TestHost.onClient(ModEntityTypes.YF.get()).m_6096_(world.minecraft().f_91074_, InteractionHand.MAIN_HAND);
        assertEquals(List.of("customUI load all_trades 0"), world.minecraft().f_91074_.sentCommands);

        YDEntity jet = TestHost.spawn(world, ModEntityTypes.YD.get());
        // Hits from the player and from f_19318_ are refused, and m_21223_ stays at 1. A 0.5 hit
        // sourced from the jet lands and plays f_12506_.
        assertFalse(tower.m_6469_(DamageSource.m_19344_(player), 5));
        assertFalse(tower.m_6469_(DamageSource.f_19318_, 5));
        assertEquals(1, tower.m_21223_());
        assertTrue(tower.m_6469_(DamageSource.m_19370_(jet), 0.5F));
        assertLastSound(level, SoundEvents.f_12506_, 0.2F);
        // Once f_35937_ is set on the player's abilities, a 5-point player hit lands and ends the
        // tower with f_12505_.
        player.m_150110_().f_35937_ = true;
        assertTrue(tower.m_6469_(DamageSource.m_19344_(player), 5));
        assertTrue(tower.m_21224_());
        assertLastSound(level, SoundEvents.f_12505_, 0.2F);

        assertEquals(List.of("3 look Player 8.0"), goals(tower.f_21345_));
        assertEquals("idle idle", anims(tower));
        assertInstanceOf(MediumDogEntity.class, tower.m_142606_(level, tower));
        assertEquals(1.25F, tower.m_20192_());
    }

    @Test
    void drVillagerHuntsVillagersAndBreedsMediumDogs() {
        YGEntity doctor = TestHost.spawn(world, ModEntityTypes.YG.get());
        assertEquals(List.of("1 melee 1.0 false", "3 look Player 8.0", "3 look Villager 8.0", "4 stroll 1.0 0.5"),
                goals(doctor.f_21345_));
        assertEquals(List.of("1 target Villager false"), goals(doctor.f_21346_));
        // A 1-point hit plays f_12506_, and a second makes m_21224_ true with f_12505_.
        assertTrue(doctor.m_6469_(DamageSource.m_19344_(player), 1));
        assertLastSound(level, SoundEvents.f_12506_, 0.2F);
        doctor.m_6469_(DamageSource.m_19344_(player), 1);
        assertTrue(doctor.m_21224_());
        assertLastSound(level, SoundEvents.f_12505_, 0.2F);
        assertEquals("idle move", anims(doctor));
        assertInstanceOf(MediumDogEntity.class, doctor.m_142606_(level, doctor));
        assertEquals(1.75F, doctor.m_20192_());
    }

    @Test
    void injuredVillagerLiesInjuredRecoversBySizeAndCannotBeHurt() {
        YHEntity injured = TestHost.spawn(world, ModEntityTypes.YH.get());
        assertEquals(List.of(), goals(injured.f_21345_));
        assertEquals(List.of(), goals(injured.f_21346_));
        // Both hits are refused, m_21223_ stays at 10, and no sound is recorded.
        assertFalse(injured.m_6469_(DamageSource.m_19344_(player), 50));
        assertFalse(injured.m_6469_(DamageSource.f_19318_, Float.MAX_VALUE));
        assertEquals(10, injured.m_21223_());
        assertTrue(level.sounds.isEmpty());

        // Size 0 gives injured and 1 gives injured_recover. Both 2 and -1 fall through to idle and
        // walk, so any other value gets the default pair.
        assertEquals("injured injured", anims(injured));
        injured.setSize(1);
        assertEquals("injured_recover injured_recover", anims(injured));
        injured.setSize(2);
        assertEquals("idle walk", anims(injured));
        injured.setSize(-1);
        assertEquals("idle walk", anims(injured));
        assertNull(injured.m_142606_(level, injured));
        assertEquals(0.5F, injured.m_20192_());
    }

    @Test
    void pigVillagerWandersIsSterileAndKeepsAnUnusedFishGoal() throws Exception {
        YIEntity pig = TestHost.spawn(world, ModEntityTypes.YI.get());
        assertEquals(List.of("1 stroll 1.0 0.5", "3 look Player 8.0", "5 lookAround"), goals(pig.f_21345_));
        assertEquals(List.of(), goals(pig.f_21346_));
        // A 4-point hit leaves 6, and the next 6-point hit plays f_12505_.
        assertTrue(pig.m_6469_(DamageSource.m_19344_(player), 4));
        assertEquals(6, pig.m_21223_());
        assertLastSound(level, SoundEvents.f_12506_, 0.2F);
        pig.m_6469_(DamageSource.m_19344_(player), 6);
        assertLastSound(level, SoundEvents.f_12505_, 0.2F);
        assertEquals("idle move", anims(pig));
        assertNull(pig.m_142606_(level, pig));
        assertEquals(0.69F, pig.m_20192_());

        // Nothing adds FishSwimGoal and the mod has no fish: it only hands RandomSwimmingGoal its settings.
        Constructor<?> fishGoal = Class.forName(YIEntity.class.getName() + "$FishSwimGoal").getDeclaredConstructor(AbstractFish.class);
        fishGoal.setAccessible(true);
        // Passing a null fish is enough to read the speed and interval the goal hands on.
        RandomSwimmingGoal swim = (RandomSwimmingGoal) fishGoal.newInstance((AbstractFish) null);
        assertEquals(1.0, swim.speedModifier);
        assertEquals(40, swim.interval);
    }

    @Test
    void ambulanceDrivesOrIdlesEatsNothingAndHasNoOffspring() {
        AmbulanceEntity ambulance = TestHost.spawn(world, ModEntityTypes.AMBULANCE.get());
        assertEquals("idle move", anims(ambulance));
        // Every food item returns PASS and leaves the held stack at one, so the ambulance never
        // falls in love.
        for (ItemStack stack : YMobs.food()) {
            player.m_21008_(InteractionHand.MAIN_HAND, stack);
            assertEquals(InteractionResult.PASS, ambulance.m_6096_(player, InteractionHand.MAIN_HAND));
            assertEquals(1, stack.m_41613_());
        }
        assertFalse(ambulance.isInLove());
        assertNull(ambulance.m_142606_(level, ambulance));
    }

    @Test
    void phantomAlwaysIdles() {
        Phantom phantom = TestHost.spawn(world, ModEntityTypes.PHANTOM.get());
        // The same clip plays whether moving or still.
        assertEquals("idle idle", anims(phantom));
    }
}
