/*
 * Checks the mobs that target players: their goals and attack values, animation clips, sounds and
 * drops, and special effects keyed by saved data or by name. MobTest supplies the level, player
 * and helpers. heard checks the last logged sound and, when given, its volume; drop and drops read
 * dropped items; name sets a custom name; load and reload set and round-trip saved tags. Several
 * checks tick the level first, since effects and goal changes show up only on a later tick.
 */
package net.jallazo.jallazo.entity.custom;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.jallazo.jallazo.item.ModItems;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.junit.jupiter.api.Test;

/** ModCaveSpider, ModWitch, PoliceEntity, RunnyNoseEntity and SquirtleEntity: the mobs that go for players. */
class HostileMobsTest extends MobTest {
    /**
     * Reads the mob's Attributes.f_22281_ value through m_21133_.
     */
    private static double attack(LivingEntity mob) {
        return mob.m_21133_(Attributes.f_22281_);
    }

    @Test
    void caveSpiderLosesALegToItsFirstDamageThenTakesDamage() {
        ModCaveSpider spider = spawn(ModEntityTypes.MODCAVESPIDER);
        spider.m_6034_(2, 0, 5);
        assertEquals("move", anim(spider, true));
        // The first damage is refused and health stays at 100; instead a spider leg drops at the
        // spider's own position, with y 0.
        assertFalse(spider.m_6469_(DamageSource.f_19315_, 5));
        assertEquals(100, spider.m_21223_());
        ItemEntity leg = drop(level, ModItems.SPIDER_LEG.get());
        assertEquals(List.of(2.0, 0.0, 5.0), at(leg));
        // The leg loss logs f_12019_ at volume 0.15, and the clips switch to the leg_missing set.
        heard(SoundEvents.f_12019_, 0.15F);
        assertEquals("idle_leg_missing", anim(spider, false));
        assertEquals("move_leg_missing", anim(spider, true));

        // The next 5-point hit lands, leaving health at 95, and drops nothing more: the item count
        // stays at 1.
        assertTrue(hit(spider, 5));
        assertEquals(95, spider.m_21223_());
        heard(SoundEvents.f_12434_, 1.0F);
        assertEquals(1, drops(level).size());
        hit(spider, 1000);
        heard(SoundEvents.f_12433_);

        assertEquals(List.of("1 MeleeAttackGoal 1.0", "3 LookAtPlayerGoal 8.0"), goals(spider.f_21345_));
        assertEquals(List.of("1 NearestAttackableTargetGoal Player"), goals(spider.f_21346_));
        assertEquals(0, attack(spider));
        assertInstanceOf(YIEntity.class, spider.m_142606_(level, spider));
    }

    @Test
    void caveSpiderKeepsItsLegOnTheClientAndSavedSizesPickTheMushClips() {
        ModCaveSpider client = onClient(ModEntityTypes.MODCAVESPIDER);
        // On the client, damage leaves size at 0 and drops no leg.
        client.m_6469_(DamageSource.f_19317_, 5);
        assertEquals(0, client.getSize());
        assertTrue(drops(client.f_19853_).isEmpty());

        // A reload with Size 3 and HeadRemoved gives mush_1 for both moving and still.
        ModCaveSpider spider = reload(load(spawn(ModEntityTypes.MODCAVESPIDER), "Size", 3, "HeadRemoved", true));
        assertEquals(List.of(3, true, false), List.of(spider.getSize(), spider.getHeadRemoved(), spider.getBodyRemoved()));
        assertEquals("mush_1", anim(spider, false));
        assertEquals("mush_1", anim(spider, true));
        level.m_7967_(spider);
        // After the spider is added to the level through m_7967_ and has Size 1 loaded, a hit
        // lands but drops nothing.
        assertTrue(hit(load(spider, "Size", 1), 5));
        assertTrue(drops(level).isEmpty());
    }

    @Test
    void witchHuntsPlayersAndVillagersUntilARaisedStageHoldsItStill() {
        ModWitch witch = spawn(ModEntityTypes.MODWITCH);
        assertEquals(20, witch.m_21223_());
        assertEquals(0, attack(witch));
        assertEquals(List.of("1 MeleeAttackGoal 1.75", "3 LookAtPlayerGoal 8.0"), goals(witch.f_21345_));
        List<String> targets = List.of("1 NearestAttackableTargetGoal Player", "1 NearestAttackableTargetGoal Villager");
        assertEquals(targets, goals(witch.f_21346_));
        assertEquals("walk", anim(witch, true));
        // At size 0, five ticks apply no f_19597_ effect, and the set returned by m_148105_ holds
        // two entries.
        TestHost.tick(level, 5);
        assertNull(witch.m_21124_(MobEffects.f_19597_));
        assertEquals(2, witch.f_21345_.m_148105_().size());

        load(witch, "Size", 1, "HeadRemoved", true, "BodyRemoved", true);
        // Size 1 with both removal flags, after 300 ticks, gives an f_19597_ effect of amplifier
        // 255 and an empty m_148105_ set. The target goals stay as they were.
        TestHost.tick(level, 300);
        assertEquals(255, witch.m_21124_(MobEffects.f_19597_).m_19564_());
        assertTrue(witch.f_21345_.m_148105_().isEmpty());
        assertEquals(targets, goals(witch.f_21346_));
        // In this state both moving and still use take_the_L, and Size 1 survives reload.
        assertEquals("take_the_L", anim(witch, true));
        assertEquals("take_the_L", anim(witch, false));
        assertEquals(1, reload(witch).getSize());
        hit(witch, 1);
        heard(SoundEvents.f_12552_);
        hit(witch, 1000);
        heard(SoundEvents.f_12550_);
        assertInstanceOf(YIEntity.class, witch.m_142606_(level, witch));
    }

    @Test
    void policeHuntsPlayersAndANameStartingWithCapitalDSpeedsItUp() {
        PoliceEntity police = spawn(ModEntityTypes.POLICE);
        assertEquals(List.of("1 MeleeAttackGoal 1.0", "3 LookAtPlayerGoal 8.0", "4 WaterAvoidingRandomStrollGoal 0.5",
                "5 RandomLookAroundGoal"), goals(police.f_21345_));
        assertEquals(List.of("1 NearestAttackableTargetGoal Player"), goals(police.f_21346_));
        assertEquals(2, attack(police));
        assertEquals("move", anim(police, true));
        assertEquals("idle", anim(police, false));
        // A lowercase "dan" gives no f_19596_ effect; "Dan" gives amplifier 5 once 300 ticks have
        // run.
        name(police, "dan");
        TestHost.tick(level, 2);
        assertNull(police.m_21124_(MobEffects.f_19596_));
        name(police, "Dan");
        TestHost.tick(level, 300);
        assertEquals(5, police.m_21124_(MobEffects.f_19596_).m_19564_());
        // Size 7 must come back unchanged after load and reload.
        assertEquals(7, reload(load(police, "Size", 7)).getSize());
        hit(police, 1);
        heard(SoundEvents.f_12235_, 0.2F);
        assertNull(police.m_142606_(level, police));
    }

    @Test
    void runnyNoseHuntsOnlyThePlayersItSees() {
        RunnyNoseEntity runny = spawn(ModEntityTypes.RUNNYNOSE);
        assertEquals(List.of("1 FloatGoal", "2 MeleeAttackGoal 1.2", "4 WaterAvoidingRandomStrollGoal 0.001",
                "5 RandomLookAroundGoal"), goals(runny.f_21345_));
        // The runny nose's target goal is listed with a "seen" suffix, and FloatGoal takes
        // priority 1 ahead of melee at 2.
        assertEquals(List.of("2 NearestAttackableTargetGoal Player seen"), goals(runny.f_21346_));
        assertEquals(3, attack(runny));
        assertEquals("idle", anim(runny, true));
        // Calling m_8032_ directly logs f_11786_ at volume 0.2.
        runny.m_8032_();
        heard(SoundEvents.f_11786_, 0.2F);
        hit(runny, 1);
        heard(SoundEvents.f_11804_, 0.2F);
        hit(runny, 1000);
        heard(SoundEvents.f_11802_, 0.2F);
    }

    @Test
    void squirtleTakesNoDamageABucketOnlySoundsLikeMilkingAndItsFoodIsEaten() {
        SquirtleEntity squirtle = spawn(ModEntityTypes.SQUIRTLE);
        // Neither a 1000-point hit nor an f_19318_ damage of Float.MAX_VALUE lands, so health
        // stays at 10.
        assertFalse(hit(squirtle, 1000));
        assertFalse(squirtle.m_6469_(DamageSource.f_19318_, Float.MAX_VALUE));
        assertEquals(10, squirtle.m_21223_());
        // m_21439_ gives 0 for both fire path types, and m_6060_ is false.
        assertEquals(0, squirtle.m_21439_(BlockPathTypes.DANGER_FIRE));
        assertEquals(0, squirtle.m_21439_(BlockPathTypes.DAMAGE_FIRE));
        assertFalse(squirtle.m_6060_());
        assertEquals(List.of("1 MeleeAttackGoal 1.0"), goals(squirtle.f_21345_));
        assertEquals(List.of("1 NearestAttackableTargetGoal Player"), goals(squirtle.f_21346_));
        assertEquals("idle", anim(squirtle, true));

        // The player is moved to x 4 so the bucket sound's x coordinate shows it plays at the
        // player, not the squirtle.
        player.m_6034_(4, 0, 0);
        assertEquals(InteractionResult.CONSUME, use(squirtle, Items.f_42446_));
        heard(SoundEvents.f_11833_);
        assertEquals(4.0, lastSound(level).x());
        // The f_42500_ item returns CONSUME but leaves the player's count at 1. Food f_42620_
        // brings it to 0 and sets love.
        assertEquals(InteractionResult.CONSUME, use(squirtle, Items.f_42500_));
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(InteractionResult.CONSUME, use(squirtle, Items.f_42620_));
        assertTrue(squirtle.isInLove());
        assertEquals(0, player.m_21205_().m_41613_());
        // Once m_6863_(true) is set, a bucket use adds no sound: the log size stays the same.
        squirtle.m_6863_(true);
        int sounds = level.sounds.size();
        use(squirtle, Items.f_42446_);
        assertEquals(sounds, level.sounds.size());

        // A lowercase "vic" leaves sheared false. After one tick named "Vic" and one more with no
        // name, sheared is true.
        name(squirtle, "vic");
        TestHost.tick(level, 1);
        assertFalse(squirtle.sheared);
        name(squirtle, "Vic");
        TestHost.tick(level, 1);
        squirtle.m_6593_(null);
        TestHost.tick(level, 1);
        assertTrue(squirtle.sheared);
        assertNull(squirtle.m_142606_(level, squirtle));
    }
}
