/*
 * Checks three mobs whose saved HeadRemoved, BodyRemoved and Beheaded flags, and Size, decide
 * which walk and idle clips and which hurt and death sounds they use. MobTest supplies the level,
 * player and helpers. load applies tag values and returns the mob, reload round-trips it through
 * save data, and anim returns the clip name without a prefix. The sound helpers read the last
 * logged sound, so each one makes its own hit just before reading.
 */
package net.jallazo.jallazo.entity.custom;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.Test;

/** ModChicken, ModCreeper and ModPlayer: saved head and body flags pick their clips and sounds. */
class HeadBodyMobsTest extends MobTest {
    /**
     * A 1-point hit is meant to hurt without killing; the sound it logs last is taken as the hurt
     * sound.
     */
    private SoundEvent hurtSound(LivingEntity mob) {
        hit(mob, 1);
        return lastSound(level).sound();
    }

    /**
     * 1000 points is taken as a killing hit, so the last logged sound is the death sound.
     */
    private SoundEvent deathSound(LivingEntity mob) {
        hit(mob, 1000);
        return lastSound(level).sound();
    }

    /** walk/idle, only_body (head off), only_head (body off), no_skin (both off), each from a saved game. */
    private void headAndBodyClips(LivingEntity mob, String walk) {
        // The unlisted flags read as false after each load: the BodyRemoved-only load gives
        // only_head, not no_skin. The idle checks reuse the mob just loaded, with no new load.
        assertEquals(walk, anim(mob, true));
        assertEquals("idle", anim(mob, false));
        assertEquals(walk + "_only_body", anim(load(mob, "HeadRemoved", true), true));
        assertEquals("idle_only_body", anim(mob, false));
        assertEquals(walk + "_only_head", anim(load(mob, "BodyRemoved", true), true));
        assertEquals("idle_only_head", anim(mob, false));
        assertEquals(walk + "_no_skin", anim(load(mob, "HeadRemoved", true, "BodyRemoved", true), true));
        assertEquals("idle_no_skin", anim(mob, false));
    }

    @Test
    void chickenStrollsAndShowsWhatIsLeftOfIt() {
        ModChicken chicken = spawn(ModEntityTypes.MODCHICKEN);
        // Goals are listed with a number after the name: 8.0 for LookAtPlayerGoal and 0.001 for
        // the stroll goal.
        assertEquals(List.of("3 LookAtPlayerGoal 8.0", "4 WaterAvoidingRandomStrollGoal 0.001"), goals(chicken.f_21345_));
        headAndBodyClips(chicken, "walk");
        assertEquals(SoundEvents.f_12008_, hurtSound(chicken));
        assertEquals(SoundEvents.f_11753_, hurtSound(load(chicken, "HeadRemoved", true)));
        assertEquals(SoundEvents.f_12059_, deathSound(load(chicken, "HeadRemoved", true, "BodyRemoved", true)));
        // A fresh chicken is spawned because the first one still carries both flags from the load
        // before.
        assertEquals(SoundEvents.f_11751_, deathSound(spawn(ModEntityTypes.MODCHICKEN)));
        assertInstanceOf(NAOneEntity.class, chicken.m_142606_(level, chicken));
    }

    @Test
    void creeperBeheadedOverridesTheClipsButNotTheSounds() {
        ModCreeper creeper = spawn(ModEntityTypes.MODCREEPER);
        assertEquals(List.of("3 LookAtPlayerGoal 8.0"), goals(creeper.f_21345_));
        headAndBodyClips(creeper, "walk");
        // With Beheaded set, the head_removed clips win even though HeadRemoved and BodyRemoved
        // are both set too.
        load(creeper, "HeadRemoved", true, "BodyRemoved", true, "Beheaded", true);
        assertEquals("walk_head_removed", anim(creeper, true));
        assertEquals("idle_head_removed", anim(creeper, false));
        // With all three flags set the hurt sound is f_12008_, the same as the intact chicken;
        // loading only Beheaded gives f_11836_ instead.
        assertEquals(SoundEvents.f_12008_, hurtSound(creeper));
        assertEquals(SoundEvents.f_11836_, hurtSound(load(creeper, "Beheaded", true)));
        // That load set only Beheaded, and the head_removed idle clip remains.
        assertEquals("idle_head_removed", anim(creeper, false));
        assertEquals(SoundEvents.f_11835_, deathSound(creeper));
        assertInstanceOf(NAOneEntity.class, creeper.m_142606_(level, creeper));
    }

    @Test
    void playerModelFrozenAtSizeTenIsOnlyALook() {
        ModPlayer model = spawn(ModEntityTypes.MODPLAYER);
        headAndBodyClips(model, "walk");
        // Size 10 together with HeadRemoved, after five ticks, gives the FROZEN clip, no f_19597_
        // effect on the mob, and just the look-at-player goal.
        load(model, "Size", 10, "HeadRemoved", true);
        TestHost.tick(level, 5);
        assertEquals("FROZEN", anim(model, true));
        assertNull(model.m_21124_(MobEffects.f_19597_));
        assertEquals(List.of("3 LookAtPlayerGoal 8.0"), goals(model.f_21345_));
        assertEquals(SoundEvents.f_12506_, hurtSound(model));
        assertEquals(SoundEvents.f_12059_, deathSound(load(model, "HeadRemoved", true, "BodyRemoved", true)));
        // A fresh spawn again provides a mob without flags for the plain death sound.
        assertEquals(SoundEvents.f_12505_, deathSound(spawn(ModEntityTypes.MODPLAYER)));
        assertInstanceOf(NAOneEntity.class, model.m_142606_(level, model));
    }

    @Test
    void savedSizeAndFlagsComeBackOnLoad() {
        // Size and each flag must survive reload; a flag that was not written reads back false.
        ModChicken chicken = reload(load(spawn(ModEntityTypes.MODCHICKEN), "Size", 4, "BodyRemoved", true));
        assertEquals(List.of(4, false, true), List.of(chicken.getSize(), chicken.getHeadRemoved(), chicken.getBodyRemoved()));
        ModCreeper creeper = reload(load(spawn(ModEntityTypes.MODCREEPER), "Size", 3, "HeadRemoved", true, "Beheaded", true));
        assertEquals(List.of(3, true, false, true),
                List.of(creeper.getSize(), creeper.getHeadRemoved(), creeper.getBodyRemoved(), creeper.getBeheaded()));
        ModPlayer model = reload(load(spawn(ModEntityTypes.MODPLAYER), "Size", 10, "HeadRemoved", true, "BodyRemoved", true));
        assertEquals(List.of(10, true, true), List.of(model.getSize(), model.getHeadRemoved(), model.getBodyRemoved()));
    }
}
