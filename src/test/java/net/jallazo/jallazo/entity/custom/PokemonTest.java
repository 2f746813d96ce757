/*
 * Pins the behaviour of BulbasaurEntity, CharmanderEntity and ChomperEntity by spawning each into
 * the TestHost world and driving it with MobKit's spawn, use, hit, goals, drops and animation
 * helpers. Each test reads back the goals a mob registers, the clip names its animation
 * controllers pick, the sounds and item drops left in the level, and the result of each player
 * interaction. The level's sound list and dropped items build up as the steps run, so later
 * assertions depend on the earlier calls in the same test.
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class PokemonTest {
    /**
     * JUnit creates a new instance for each test method, so these three fields are taken from
     * TestHost again before every test.
     */
    private final Launcher.World world = TestHost.world();
    private final ServerLevel level = world.level();
    private final ServerPlayer player = world.player();

    @Test
    void bulbasaurHuntsFreakyIronGolemsAndShrugsOffHits() {
        BulbasaurEntity bulbasaur = spawn(world, ModEntityTypes.BULBASAUR);
        // The first selector holds only a melee goal at priority 1 and a look goal at 3. The
        // second holds a single targeting goal, and the next check confirms that it targets
        // YAEntity.
        assertEquals(List.of("1 MeleeAttackGoal", "3 LookAtPlayerGoal"), goals(bulbasaur.f_21345_));
        assertEquals(List.of("1 NearestAttackableTargetGoal"), goals(bulbasaur.f_21346_));
        assertEquals(YAEntity.class, goal(bulbasaur.f_21346_, NearestAttackableTargetGoal.class).targetType);
        // The moving flag alone switches the clip between move and idle.
        assertEquals("animation.model.move", animation(bulbasaur, true));
        assertEquals("animation.model.idle", animation(bulbasaur, false));

        // The 10-point hit is accepted, m_21223_ then reads 19990, and the first recorded sound
        // plays at volume 0.2.
        assertTrue(hit(bulbasaur, player, 10.0F));
        assertEquals(19990.0F, bulbasaur.m_21223_());
        assertEquals(SoundEvents.f_12323_, level.sounds.get(0).sound());
        assertEquals(0.2F, level.sounds.get(0).volume());
        // The breeding item puts the mob in love, yet pairing it with itself through m_142606_
        // yields null, so no offspring object is made.
        assertTrue(use(bulbasaur, player, Items.f_42406_).m_19077_());
        assertTrue(bulbasaur.isInLove());
        assertNull(bulbasaur.m_142606_(level, bulbasaur));
    }

    @Test
    void charmanderTradesWhatItIsGivenAndWearsIt() {
        CharmanderEntity charmander = spawn(world, ModEntityTypes.CHARMANDER);
        // Charmander registers no goals at all.
        assertEquals(List.of(), goals(charmander.f_21345_));
        // Five ticks run before the first gift, and start_roast_age reads 5 right afterwards,
        // matching the ticks run.
        TestHost.tick(level, 5);

        // The first gift is accepted and goes straight into the HEAD slot.
        assertTrue(use(charmander, player, Items.f_42171_).m_19077_());
        assertSame(Items.f_42171_, charmander.m_6844_(EquipmentSlot.HEAD).m_41720_());
        assertEquals(5, charmander.start_roast_age);

        // Each later gift replaces the head item. Replacing f_42415_ drops that same item back,
        // while replacing f_42171_ drops f_42417_ in its place. Both drops lie at y 1.0, and the
        // player's held stack is left with a count of 1.
        use(charmander, player, Items.f_42415_);
        assertSame(Items.f_42415_, charmander.m_6844_(EquipmentSlot.HEAD).m_41720_());
        use(charmander, player, Items.f_41912_);
        assertSame(Items.f_41912_, charmander.m_6844_(EquipmentSlot.HEAD).m_41720_());
        assertEquals(1, player.m_21205_().m_41613_());
        List<ItemEntity> gold = drops(level, Items.f_42417_);
        List<ItemEntity> diamonds = drops(level, Items.f_42415_);
        assertEquals(1, gold.size());
        assertEquals(1, diamonds.size());
        assertEquals(1.0, gold.get(0).m_20186_());
        assertEquals(1.0, diamonds.get(0).m_20186_());

        // Using f_42446_ records exactly one sound. After m_6863_(true), the same use adds
        // nothing, so the sound list stays at one entry.
        assertTrue(use(charmander, player, Items.f_42446_).m_19077_());
        assertEquals(List.of(SoundEvents.f_11833_), level.sounds.stream().map(s -> s.sound()).toList());
        charmander.m_6863_(true);
        use(charmander, player, Items.f_42446_);
        assertEquals(1, level.sounds.size());

        // While m_6863_(true) is set, the hit is refused and m_21223_ stays at 100. Once it is
        // switched off, the breeding item works and the held stack is used up, leaving a count of
        // 0.
        assertFalse(hit(charmander, player, 5.0F));
        assertEquals(100.0F, charmander.m_21223_());
        charmander.m_6863_(false);
        assertTrue(use(charmander, player, Items.f_42406_).m_19077_());
        assertTrue(charmander.isInLove());
        assertEquals(0, player.m_21205_().m_41613_());

        // The name is checked tick by tick. "Blaze" sets sheared after one tick, and "Bob" clears
        // it on the next, so the flag does not latch.
        charmander.m_6593_(Component.m_237113_("Blaze"));
        TestHost.tick(level, 1);
        assertTrue(charmander.sheared);
        charmander.m_6593_(Component.m_237113_("Bob"));
        TestHost.tick(level, 1);
        assertFalse(charmander.sheared);
    }

    @Test
    void charmanderVaultsAndEatsOncePerSwing() {
        CharmanderEntity charmander = spawn(world, ModEntityTypes.CHARMANDER);
        // The default controller picks vault while moving and vault_big_pole while still.
        assertEquals("animation.model.vault", animation(charmander, true));
        assertEquals("animation.model.vault_big_pole", animation(charmander, false));
        // attackController picks nothing until f_20911_ is set. It then plays eating_pvz and
        // clears f_20911_ itself, so one swing is used up by a single pass.
        assertNull(animation(charmander, "attackController", false));
        charmander.f_20911_ = true;
        assertEquals("animation.model.eating_pvz", animation(charmander, "attackController", false));
        assertFalse(charmander.f_20911_);
    }

    @Test
    void fedChompersPairUpButNoBabyIsBorn() {
        ChomperEntity first = spawn(world, ModEntityTypes.CHOMPER);
        ChomperEntity second = spawn(world, ModEntityTypes.CHOMPER);
        // This goal list comes from MobKit, not YMobs, so it shows priority and class name only.
        assertEquals(List.of("1 FloatGoal", "1 CustomBreedGoal", "2 TemptGoal", "5 RandomLookAroundGoal"), goals(first.f_21345_));
        TemptGoal tempt = goal(first.f_21345_, TemptGoal.class);
        // The tempt goal runs at 1.2 and accepts f_42572_ but not f_42406_.
        assertEquals(1.2, tempt.speedModifier);
        assertTrue(tempt.items.test(new ItemStack(Items.f_42572_)));
        assertFalse(tempt.items.test(new ItemStack(Items.f_42406_)));
        assertEquals("animation.model.walk", animation(first, true));
        assertEquals("animation.model.idle", animation(first, false));
        first.m_8032_();
        assertEquals(SoundEvents.f_11786_, level.sounds.get(0).sound());
        assertEquals(0.2F, level.sounds.get(0).volume());

        // The entity count is taken before feeding, so the final check can show that 60 ticks with
        // two mobs in love add nothing to the level.
        int before = level.getEntities().size();
        assertTrue(use(first, player, Items.f_42572_).m_19077_());
        assertTrue(use(second, player, Items.f_42572_).m_19077_());
        TestHost.tick(level, 60);
        assertFalse(first.isInLove());
        assertFalse(second.isInLove());
        // Both leave love with m_146764_ above 5990, the value a completed pairing leaves behind,
        // yet the entity count is unchanged.
        assertTrue(first.m_146764_() > 5990 && second.m_146764_() > 5990);
        assertEquals(before, level.getEntities().size());
    }
}
