/*
 * Checks two rules across a list of mob types. A custom name starting with capital D keeps the
 * f_19596_ effect on the mob, and a synced size round-trips through saved NBT under "Size". Each
 * rule runs in a loop over the types and passes the mob's toString to every assertion, so a
 * failure names the mob. The effect test ticks in two phases: first to apply the effect, then
 * after renaming to let it lapse. The order of naming, ticking and renaming therefore matters.
 */
package net.jallazo.jallazo.entity.custom;

import static net.jallazo.jallazo.entity.custom.MobKit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

import org.junit.jupiter.api.Test;

/** Rules that several mobs carry, each in its own copy of the code. */
class SharedRulesTest {
    private final Launcher.World world = TestHost.world();

    @Test
    void aNameStartingWithCapitalDKeepsSpeedSixOnUntilRenamed() {
        List<Supplier<? extends EntityType<? extends Mob>>> types = List.of(ModEntityTypes.BIGDOG, ModEntityTypes.MEDIUMDOG,
                ModEntityTypes.BIGSTEVE, ModEntityTypes.HOMELESSVILLAGER, ModEntityTypes.HOSPITALVILLAGER, ModEntityTypes.MINIDOCTOR,
                ModEntityTypes.MINIPATIENT, ModEntityTypes.BULBASAUR, ModEntityTypes.CUSTOMPLAYER);
        // Each type adds one mob named "Dash" and one named "dash" at the same index, so both
        // lists line up with types.
        List<LivingEntity> named = new ArrayList<>();
        List<LivingEntity> lowercase = new ArrayList<>();
        for (Supplier<? extends EntityType<? extends Mob>> type : types) {
            named.add(spawn(world, type));
            named.get(named.size() - 1).m_6593_(Component.m_237113_("Dash"));
            lowercase.add(spawn(world, type));
            lowercase.get(lowercase.size() - 1).m_6593_(Component.m_237113_("dash"));
        }
        // After 300 ticks, each "Dash" mob must carry the effect with m_19564_ at 5 and more than
        // 230 left on m_19557_. No "dash" mob may carry it, so the capital letter is what counts.
        TestHost.tick(world.level(), 300);
        for (int i = 0; i < types.size(); i++) {
            MobEffectInstance speed = named.get(i).m_21124_(MobEffects.f_19596_);
            assertEquals(5, speed.m_19564_(), named.get(i).toString());
            assertTrue(speed.m_19557_() > 230, named.get(i).toString());
            assertNull(lowercase.get(i).m_21124_(MobEffects.f_19596_), lowercase.get(i).toString());
            // The names are changed before the second run. Its 240 ticks outlast the more-than-230
            // remaining, so the effect may only still be there if the rename failed to stop its
            // renewal.
            named.get(i).m_6593_(Component.m_237113_("Bob"));
        }
        TestHost.tick(world.level(), 240);
        assertTrue(named.stream().noneMatch(mob -> mob.m_21023_(MobEffects.f_19596_)));
    }

    @Test
    void theSyncedSizeIsSavedAndLoadedUnderSize() {
        for (Supplier<? extends EntityType<? extends Mob>> type : List.of(ModEntityTypes.BIGDOG, ModEntityTypes.MEDIUMDOG,
                ModEntityTypes.BIGSTEVE, ModEntityTypes.HOMELESSVILLAGER, ModEntityTypes.HOSPITALVILLAGER, ModEntityTypes.MINIDOCTOR,
                ModEntityTypes.MINIPATIENT, ModEntityTypes.CHARMANDER, ModEntityTypes.CUSTOMPLAYER, ModEntityTypes.MODIRONGOLEM)) {
            Mob fresh = spawn(world, type);
            // A fresh mob already writes "Size" as 0, so the key is present before any size is
            // set.
            assertTrue(saved(fresh).m_128441_("Size"), fresh.toString());
            assertEquals(0, saved(fresh).m_128451_("Size"), fresh.toString());
            // Loading 2 into one mob and then loading that mob's save into a second mob shows that
            // the value travels through both save and load.
            fresh.m_20258_(tag("Size", 2));
            Mob copy = spawn(world, type);
            copy.m_20258_(saved(fresh));
            assertEquals(2, saved(copy).m_128451_("Size"), copy.toString());
        }
        // CUSTOMPLAYER also keeps TEST_MARKER and MINING_TICK. The values 7 and 9, loaded into one
        // mob, come back unchanged from a copy loaded from its save.
        Mob player = spawn(world, ModEntityTypes.CUSTOMPLAYER);
        CompoundTag markers = tag("TEST_MARKER", 7);
        markers.m_128405_("MINING_TICK", 9);
        player.m_20258_(markers);
        Mob copy = spawn(world, ModEntityTypes.CUSTOMPLAYER);
        copy.m_20258_(saved(player));
        assertEquals(List.of(7, 9), List.of(saved(copy).m_128451_("TEST_MARKER"), saved(copy).m_128451_("MINING_TICK")));
    }
}
