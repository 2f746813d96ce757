/*
 * Drives three mod mobs through the MobTest helpers, checking what right clicks with given items,
 * custom names, hits and saved tags change: the animation chosen, items dropped, sounds heard,
 * effects added and goal lists. Each test spawns its mob on the server, acts on it as the game
 * would, then reads back the level's recorded sounds, particles and entities. Copies from onClient
 * check that the same click on the client gives only sounds or particles. After naming a mob, the
 * tests tick the level before reading the effect.
 */
package net.jallazo.jallazo.entity.custom;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.jallazo.jallazo.item.ModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

/** MushroomVillagerEntity, PiranhaPlantEntity and SmallDogEntity. */
class ItemAndNameMobsTest extends MobTest {
    @Test
    void mushroomVillagerIsShornOfItsOneMushroomAndSpedUpByANameStartingWithD() {
        MushroomVillagerEntity villager = spawn(ModEntityTypes.MUSHROOMVILLAGER);
        // The mushroom below is expected at these coordinates with 1.5 added to the second one, so
        // (1, 2, 3) gives (1.0, 3.5, 3.0).
        villager.m_6034_(1, 2, 3);
        assertEquals("walk", anim(villager, true));
        // This click returns PASS yet still drops the mushroom and plays f_12344_, so the result
        // alone does not show whether shearing happened.
        assertEquals(InteractionResult.PASS, use(villager, Items.f_42574_));
        ItemEntity mushroom = drop(level, ModItems.MARIO_MUSHROOM.get());
        assertEquals(List.of(1.0, 3.5, 3.0), at(mushroom));
        heard(SoundEvents.f_12344_);
        assertEquals("walk_no_mushroom", anim(villager, true));
        assertEquals("idle_no_mushroom", anim(villager, false));
        // A second click still plays the sound, making two, but adds no second mushroom.
        use(villager, Items.f_42574_);
        assertEquals(2, level.sounds.stream().filter(s -> s.sound() == SoundEvents.f_12344_).count());
        assertEquals(1, drops(level).size());

        assertEquals(List.of("3 LookAtPlayerGoal 8.0", "4 WaterAvoidingRandomStrollGoal 0.5", "5 RandomLookAroundGoal"),
                goals(villager.f_21345_));
        // "Dora" starts with a capital D, and after 300 ticks the f_19596_ effect reads 5 from
        // m_19564_.
        name(villager, "Dora");
        TestHost.tick(level, 300);
        assertEquals(5, villager.m_21124_(MobEffects.f_19596_).m_19564_());
        // A hit of 1 plays f_12506_ at volume 0.2, and m_142606_ gives null for this mob.
        hit(villager, 1);
        heard(SoundEvents.f_12506_, 0.2F);
        assertNull(villager.m_142606_(level, villager));
    }

    @Test
    void mushroomVillagerOnTheClientOnlySoundsAndASavedShearingIsKept() {
        MushroomVillagerEntity client = onClient(ModEntityTypes.MUSHROOMVILLAGER);
        // On the client the click only plays the sound: Size stays 0 and no item entity appears.
        use(client, Items.f_42574_);
        assertEquals(0, client.getSize());
        assertTrue(drops(client.f_19853_).isEmpty());
        assertEquals(SoundEvents.f_12344_, lastSound(client.f_19853_).sound());

        // A saved Size of 1 survives the reload and counts as already shorn, so the villager idles
        // without a mushroom and a further click drops nothing.
        MushroomVillagerEntity villager = reload(load(spawn(ModEntityTypes.MUSHROOMVILLAGER), "Size", 1));
        level.m_7967_(villager);
        assertEquals("idle_no_mushroom", anim(villager, false));
        use(villager, Items.f_42574_);
        assertTrue(drops(level).isEmpty());
        // The lower-case "dora" gives no f_19596_ effect, with only two ticks run here.
        name(villager, "dora");
        TestHost.tick(level, 2);
        assertNull(villager.m_21124_(MobEffects.f_19596_));
    }

    @Test
    void piranhaPlantOnlyWatchesPlayersIdlingAndANameStartingWithDSpeedsItUp() {
        // The plant starts at 50 health, has only a look goal and plays idle whether it moves or
        // not.
        PiranhaPlantEntity plant = spawn(ModEntityTypes.PIRANHAPLANT);
        assertEquals(50, plant.m_21223_());
        assertEquals(List.of("3 LookAtPlayerGoal 8.0"), goals(plant.f_21345_));
        assertEquals("idle", anim(plant, true));
        assertEquals("idle", anim(plant, false));
        name(plant, "Dee");
        TestHost.tick(level, 300);
        assertEquals(5, plant.m_21124_(MobEffects.f_19596_).m_19564_());
        // Size 6 survives a save and a load into a new plant.
        assertEquals(6, reload(load(plant, "Size", 6)).getSize());
        hit(plant, 1);
        heard(SoundEvents.f_12323_, 0.2F);
        // A hit of 1000 plays f_12322_, where a hit of 1 played f_12323_ at 0.2.
        hit(plant, 1000);
        heard(SoundEvents.f_12322_);
        assertNull(plant.m_142606_(level, plant));
    }

    @Test
    void smallDogBoneTogglesAFreezeAndEveryHitDropsMilkInsteadOfHurting() {
        SmallDogEntity dog = spawn(ModEntityTypes.SMALLDOG);
        // At height 2 the milk dropped below is expected at 3.0 in that coordinate.
        dog.m_6034_(0, 2, 0);
        // The first f_42500_ click gives f_19596_ with m_19564_ -10 and m_19557_ 240 and sets
        // sheared, and a second click keeps sheared true.
        assertEquals(InteractionResult.SUCCESS, use(dog, Items.f_42500_));
        MobEffectInstance freeze = dog.m_21124_(MobEffects.f_19596_);
        assertEquals(List.of(-10, 240), List.of(freeze.m_19564_(), freeze.m_19557_()));
        assertTrue(dog.sheared);
        assertEquals(InteractionResult.SUCCESS, use(dog, Items.f_42500_));
        assertTrue(dog.sheared);
        // With f_19597_ also active after a tick, the third click clears sheared and removes both
        // effects.
        dog.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100));
        TestHost.tick(level, 1);
        use(dog, Items.f_42500_);
        assertFalse(dog.sheared);
        assertNull(dog.m_21124_(MobEffects.f_19596_));
        assertNull(dog.m_21124_(MobEffects.f_19597_));

        // A player hit of 1000 and an "inFire" hit of 5 both return false and leave health at 50,
        // and the two calls leave exactly one f_42455_ drop.
        assertFalse(hit(dog, 1000));
        assertFalse(dog.m_6469_(new DamageSource("inFire"), 5));
        assertEquals(50, dog.m_21223_());
        assertEquals(1, drops(level).size());
        assertTrue(drops(level).stream().allMatch(d -> d.m_32055_().m_41720_() == Items.f_42455_ && d.m_20186_() == 3.0));

        // Each of the three items sets animation_stage to its index plus 2, giving 2, 3 and 4.
        Item[] picks = {Items.f_42427_, Items.f_42385_, Items.f_42390_};
        for (int i = 0; i < picks.length; i++) {
            assertEquals(InteractionResult.SUCCESS, use(dog, picks[i]));
            assertEquals(i + 2, dog.animation_stage);
        }
        // f_42447_ oils the dog and sets its colour to red, and f_42619_ returns CONSUME and puts
        // it in love.
        assertEquals(InteractionResult.SUCCESS, use(dog, Items.f_42447_));
        assertTrue(dog.isOiled);
        assertEquals("red", dog.color);
        assertEquals(InteractionResult.CONSUME, use(dog, Items.f_42619_));
        assertTrue(dog.isInLove());

        assertEquals(List.of("3 LookAtPlayerGoal 8.0", "4 WaterAvoidingRandomStrollGoal 0.001", "5 RandomLookAroundGoal"),
                goals(dog.f_21345_));
        assertEquals("idle", anim(dog, true));
        // Unlike the null from the villager and the plant, m_142606_ here gives a BigDogEntity.
        assertInstanceOf(BigDogEntity.class, dog.m_142606_(level, dog));
    }

    @Test
    void smallDogOnTheClientTogglesAndShowsDyeButKeepsItsColour() {
        // On the client, clicks return CONSUME, and the f_42416_ click adds five f_123748_
        // particles and sets isOiled but leaves color at "none".
        SmallDogEntity dog = onClient(ModEntityTypes.SMALLDOG);
        assertEquals(InteractionResult.CONSUME, use(dog, Items.f_42500_));
        assertTrue(dog.sheared);
        assertEquals(InteractionResult.CONSUME, use(dog, Items.f_42416_));
        assertEquals(5, dog.f_19853_.particles.stream().filter(p -> p.options() == ParticleTypes.f_123748_).count());
        assertTrue(dog.isOiled);
        assertEquals("none", dog.color);
    }
}
