/*
 * Runs the three NA mobs through MobTest's helpers, checking goal lists, animations and reactions
 * to names, hits and item clicks, and what their saved tags keep. Changes caused by a name are
 * read after ticking the level. NAThreeEntity gets most of the tests: item clicks change its
 * flags, stage and variant, and a client copy shows dye particles without taking the colour. Its
 * swing clip depends on what it holds and on a tick count. The static
 * ClientEvents.IDENTITY_OVERRIDE turns on a size-reducing path, and a finally block switches it
 * back off.
 */
package net.jallazo.jallazo.entity.custom;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.jallazo.jallazo.event.ClientEvents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** NAOneEntity, NATwoEntity and NAThreeEntity. */
class NAMobsTest extends MobTest {
    @Test
    void naOneWandersDiesOfOneHitAndANameStartingWithSmallAShearsIt() {
        NAOneEntity one = spawn(ModEntityTypes.NAONE);
        // The priorities differ from the other mobs: the look goal is at 1 with a distance of 12,
        // and the stroll goal is at 5.
        assertEquals(List.of("1 LookAtPlayerGoal 12.0", "2 RandomLookAroundGoal", "5 WaterAvoidingRandomStrollGoal 0.001"),
                goals(one.f_21345_));
        assertEquals("move", anim(one, true));
        assertEquals("idle", anim(one, false));
        one.m_8032_();
        heard(SoundEvents.f_11992_);
        // "alf", with a lower-case a, shears it. Clearing the name leaves it shorn, and "Alf"
        // unshears it.
        name(one, "alf");
        TestHost.tick(level, 1);
        one.m_6593_(null);
        TestHost.tick(level, 1);
        assertTrue(one.sheared);
        name(one, "Alf");
        TestHost.tick(level, 1);
        assertFalse(one.sheared);

        // A hit of 1 makes m_21224_ true and plays f_12062_ at 0.2.
        hit(one, 1);
        assertTrue(one.m_21224_());
        heard(SoundEvents.f_12062_, 0.2F);
        assertNull(one.m_142606_(level, one));
    }

    @Test
    void naTwoPraysInPlaceTakesNoDamageAndItsNameDecidesWhetherItIsShorn() {
        NATwoEntity two = spawn(ModEntityTypes.NATWO);
        // It has no goals and an f_22279_ of 0, and plays "praying" whether it moves or not.
        assertTrue(two.f_21345_.m_148105_().isEmpty());
        assertEquals(0, two.m_21133_(Attributes.f_22279_));
        assertEquals("praying", anim(two, true));
        assertEquals("praying", anim(two, false));
        // After three ticks without a name it is shorn, and a hit of 1000 returns false and leaves
        // health at 10.
        TestHost.tick(level, 3);
        assertFalse(hit(two, 1000));
        assertEquals(10, two.m_21223_());
        assertTrue(two.sheared);

        // "Bob" unshears it on the next tick. A hit sets sheared at once, and the following tick
        // clears it again while the name is still Bob. "Sam" shears it.
        name(two, "Bob");
        TestHost.tick(level, 1);
        assertFalse(two.sheared);
        hit(two, 1);
        assertTrue(two.sheared);
        TestHost.tick(level, 1);
        assertFalse(two.sheared);
        name(two, "Sam");
        TestHost.tick(level, 1);
        assertTrue(two.sheared);
        assertNull(two.m_142606_(level, two));
    }

    @Test
    void naThreeAnswersShearsPickaxesAndDyeAndPassesFoodOn() {
        NAThreeEntity pig = spawn(ModEntityTypes.NATHREE);
        assertEquals(InteractionResult.SUCCESS, use(pig, Items.f_42574_));
        assertTrue(pig.sheared);
        heard(SoundEvents.f_12480_);
        // The expected animation_stage/variant after each pick in turn: the first three give stage
        // 2 with variants 4, 3 and 0, and the last two give stages 3 and 4 with variants 1 and 2.
        Item[] picks = {Items.f_42395_, Items.f_42422_, Items.f_42427_, Items.f_42385_, Items.f_42390_};
        List<String> stages = List.of("2/4", "2/3", "2/0", "3/1", "4/2");
        for (int i = 0; i < picks.length; i++) {
            assertEquals(InteractionResult.SUCCESS, use(pig, picks[i]));
            assertEquals(stages.get(i), pig.animation_stage + "/" + pig.variant);
        }
        // Each of the two dyes, used on a fresh pig, oils it and sets color to "red".
        for (Item dye : new Item[] {Items.f_42539_, Items.f_42416_}) {
            NAThreeEntity dyed = spawn(ModEntityTypes.NATHREE);
            assertEquals(InteractionResult.SUCCESS, use(dyed, dye));
            assertTrue(dyed.isOiled);
            assertEquals("red", dyed.color);
        }
        assertEquals(InteractionResult.CONSUME, use(pig, Items.f_42619_));
        assertTrue(pig.isInLove());

        assertEquals(List.of("3 LookAtPlayerGoal 8.0", "4 WaterAvoidingRandomStrollGoal 0.001", "5 RandomLookAroundGoal"),
                goals(pig.f_21345_));
        assertEquals("pig_move", anim(pig, true));
        assertEquals("pig_idle", anim(pig, false));
        // After 300 ticks, "Dot" gives f_19596_ with m_19564_ 5.
        name(pig, "Dot");
        TestHost.tick(level, 300);
        assertEquals(5, pig.m_21124_(MobEffects.f_19596_).m_19564_());
        hit(pig, 1);
        heard(SoundEvents.f_12608_);
        hit(pig, 1000);
        heard(SoundEvents.f_12234_);
        assertNull(pig.m_142606_(level, pig));
    }

    @Test
    void naThreeOnTheClientShowsTheDyeParticlesButLeavesItsColour() {
        NAThreeEntity pig = onClient(ModEntityTypes.NATHREE);
        // On the client, clicks return CONSUME and still set sheared, isOiled and animation_stage,
        // but the dye only adds five f_123748_ particles and color stays "none".
        assertEquals(InteractionResult.CONSUME, use(pig, Items.f_42574_));
        assertTrue(pig.sheared);
        assertEquals(InteractionResult.CONSUME, use(pig, Items.f_42416_));
        assertEquals(5, pig.f_19853_.particles.stream().filter(p -> p.options() == ParticleTypes.f_123748_).count());
        assertTrue(pig.isOiled);
        assertEquals("none", pig.color);
        assertEquals(InteractionResult.CONSUME, use(pig, Items.f_42427_));
        assertEquals(2, pig.animation_stage);
    }

    @Test
    void naThreeSwingPlaysOneClipInTwelveTicksAfterWhatItHolds() {
        NAThreeEntity pig = spawn(ModEntityTypes.NATHREE);
        // With nothing held, one pass with the swing flag set plays single_attack and clears the
        // flag.
        pig.f_20911_ = true;
        assertEquals("single_attack", anim(pig, "attackController", false));
        assertFalse(pig.f_20911_);

        // Holding an item, the flag stays set through 12 ticks and a pass. After the 13th tick,
        // the pass plays the holding-item clip and clears the flag.
        pig.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42416_));
        pig.f_20911_ = true;
        TestHost.tick(level, 12);
        anim(pig, "attackController", false);
        assertTrue(pig.f_20911_);
        TestHost.tick(level, 1);
        assertEquals("single_attack_holding_item", anim(pig, "attackController", false));
        assertFalse(pig.f_20911_);

        // Holding jallazo:beansprout_block, the pass after 13 ticks plays the block clip.
        pig.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jallazo", "beansprout_block"))));
        pig.f_20911_ = true;
        TestHost.tick(level, 13);
        assertEquals("single_attack_holding_block", anim(pig, "attackController", true));
    }

    @Test
    void naThreeIdentityOverrideMinesOnItsMiningTickAndItsIntsAreSaved() {
        // Size, MINING_TICK and TEST_MARKER survive a reload, and two ticks with the override off
        // leave Size at 5.
        NAThreeEntity pig = reload(load(spawn(ModEntityTypes.NATHREE), "Size", 5, "MINING_TICK", 2, "TEST_MARKER", 9));
        assertEquals(List.of(5, 2, 9), List.of(pig.getSize(), pig.getMiningTick(), pig.getTestMarker()));
        level.m_7967_(pig);
        TestHost.tick(level, 2);
        assertEquals(5, pig.getSize());
        ClientEvents.IDENTITY_OVERRIDE = true;
        try {
            // MINING_TICK is set one past f_19797_. With the override on, Size becomes 1 on the
            // next tick and 0 on the one after.
            load(pig, "Size", 5, "MINING_TICK", pig.f_19797_ + 1);
            TestHost.tick(level, 1);
            assertEquals(1, pig.getSize());
            TestHost.tick(level, 1);
            assertEquals(0, pig.getSize());
        } finally {
            // The flag is static, so it is reset here or it would stay on for later tests.
            ClientEvents.IDENTITY_OVERRIDE = false;
        }
    }
}
