/*
 * Drives a server-side pig spawned through MobKit's spawn, use and hit helpers and checks the
 * outcomes. It covers saddling and riding, when mounting is refused, how hits are counted per
 * tick, and conversion by lightning. Each test starts from the world, level and player that
 * TestHost supplies. It reads results back from the level's recorded sounds, dropped items and
 * entity list. Sound checks read index 0, so they rely on the log holding nothing earlier from the
 * same test.
 */
package net.jallazo.jallazo.entity.custom;

import static net.jallazo.jallazo.entity.custom.MobKit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class CustomPigTest {
    /**
     * JUnit creates a new test instance for each test method by default, so these three fields are
     * read again from TestHost.world() before every test.
     */
    private final Launcher.World world = TestHost.world();
    private final ServerLevel level = world.level();
    private final ServerPlayer player = world.player();

    @Test
    void saddledPigCarriesThePlayerWhoSteersWithACarrotOnAStickAndDropsTheSaddle() {
        CustomPig pig = spawn(world, ModEntityTypes.CUSTOMPIG);
        // goals renders each goal as its priority and class name, so this list means the pig has
        // exactly one goal, at priority 3.
        assertEquals(List.of("3 LookAtPlayerGoal"), goals(pig.f_21345_));
        // The stick use comes before any saddle, so it must PASS and leave the player without a
        // link to the pig; the same use succeeds once the saddle is on.
        assertEquals(InteractionResult.PASS, use(pig, player, Items.f_42684_));
        assertNull(player.m_20202_());

        // The saddle use must succeed, set the pig's m_6254_ flag and leave the player's main-hand
        // stack reporting empty, so the saddle is used up.
        assertTrue(use(pig, player, Items.f_42450_).m_19077_());
        assertTrue(pig.m_6254_());
        assertTrue(player.m_21205_().m_41619_());
        assertEquals(SoundEvents.f_12236_, level.sounds.get(0).sound());
        // The first recorded sound is the saddling sound, played at volume 0.5.
        assertEquals(0.5F, level.sounds.get(0).volume());

        assertTrue(use(pig, player, Items.f_42684_).m_19077_());
        assertSame(pig, player.m_20202_());
        assertSame(player, pig.m_6688_());
        // Emptying the main hand clears m_6688_, and putting the stick in the off hand brings the
        // player back, so either hand can hold the stick.
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        assertNull(pig.m_6688_());
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42684_));
        assertSame(player, pig.m_6688_());

        // A 100-point hit must land, and afterwards exactly one saddle item lies in the level.
        assertTrue(hit(pig, player, 100.0F));
        assertEquals(1, drops(level, Items.f_42450_).size());
    }

    @Test
    void aSaddledPigIsNotMountedWhenFedOrBySneakersOrOnTheClient() {
        CustomPig pig = spawn(world, ModEntityTypes.CUSTOMPIG);
        // Saddles the pig first so the later steps test refusals on a pig that could otherwise be
        // mounted.
        use(pig, player, Items.f_42450_);
        // Feeding takes priority over mounting: the f_42619_ use succeeds and only puts the pig in
        // love.
        assertTrue(use(pig, player, Items.f_42619_).m_19077_());
        assertTrue(pig.isInLove());
        // With the player crouching, the stick use fails and no mount link forms.
        player.m_20124_(Pose.CROUCHING);
        assertFalse(use(pig, player, Items.f_42684_).m_19077_());
        assertNull(player.m_20202_());

        // The client copy loads the server pig's saved data, so it starts saddled without a saddle
        // use on the client side.
        CustomPig copy = onClient(ModEntityTypes.CUSTOMPIG);
        copy.m_20258_(saved(pig));
        assertTrue(copy.m_6254_());
        // On the client the use still reports success, but the copy's m_20160_ stays false.
        assertTrue(use(copy, world.minecraft().f_91074_, Items.f_42684_).m_19077_());
        assertFalse(copy.m_20160_());

        CustomPig baby = spawn(world, ModEntityTypes.CUSTOMPIG);
        // Once m_6863_(true) is set, the saddle use returns PASS and the pig stays unsaddled.
        baby.m_6863_(true);
        assertEquals(InteractionResult.PASS, use(baby, player, Items.f_42450_));
        assertFalse(baby.m_6254_());
    }

    @Test
    void hitsCountOncePerTickUpToFiveAndEveryHitReddensTheEyes() {
        CustomPig pig = spawn(world, ModEntityTypes.CUSTOMPIG);
        // The first 1.0 hit already sets sheared.
        hit(pig, player, 1.0F);
        assertTrue(pig.sheared);
        hit(pig, player, 1.0F);
        // The second hit lands in the same tick as the first, so times_hurt stays at 1.
        assertEquals(1, pig.times_hurt);
        // Each pass moves time forward one tick before hitting. That would give 1 + 6 = 7 counted
        // hits, but times_hurt stops at 5.
        for (int i = 0; i < 6; i++) {
            TestHost.tick(level, 1);
            hit(pig, player, 1.0F);
        }
        assertEquals(5, pig.times_hurt);
        // Eight 1.0 hits have been made in total when health reads 92.
        assertEquals(92.0F, pig.m_21223_());
        assertEquals(SoundEvents.f_12235_, level.sounds.get(0).sound());
    }

    @Test
    void lightningTurnsItIntoANamedZombifiedPiglinWithAGoldenSwordUnlessPeaceful() {
        CustomPig pig = spawn(world, ModEntityTypes.CUSTOMPIG);
        // Sets position 4, 1, 6 and angles 90 and 10; the piglin must come out with exactly these
        // five values.
        pig.m_7678_(4, 1, 6, 90, 10);
        pig.m_6593_(Component.m_237113_("Porky"));
        level.setDifficulty(Difficulty.PEACEFUL);
        // On PEACEFUL difficulty the strike leaves the pig alive and spawns nothing.
        pig.m_8038_(level, new LightningBolt(LightningBolt.TYPE, level));
        assertTrue(pig.m_6084_());

        level.setDifficulty(Difficulty.NORMAL);
        pig.m_8038_(level, new LightningBolt(LightningBolt.TYPE, level));
        assertFalse(pig.m_6084_());
        // The converted mob is taken from the end of the level's entity list, which relies on the
        // conversion adding it last.
        ZombifiedPiglin piglin = assertInstanceOf(ZombifiedPiglin.class, level.getEntities().get(level.getEntities().size() - 1));
        assertSame(Items.f_42430_, piglin.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
        assertEquals(List.of(4.0, 1.0, 6.0, 90.0F, 10.0F), List.of(piglin.m_20185_(), piglin.m_20186_(), piglin.m_20189_(), piglin.m_146908_(), piglin.m_146909_()));
        // The custom name "Porky" must carry over to the piglin, and m_21532_ must be set on it.
        assertEquals("Porky", piglin.m_7770_().getString());
        assertTrue(piglin.m_21532_());
    }
}
