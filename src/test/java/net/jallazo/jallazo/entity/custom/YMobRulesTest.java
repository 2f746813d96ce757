/*
 * Runs shared checks over the nine Y mob types in NINE, putting each type's registry id in the
 * failure message: size save and load, the capital-D name effect, food and love, and client-side
 * behaviour for YD and YB. Each mob is held as CrossBreedAnimal, so getSize and setSize are called
 * by name through reflection on the concrete class. Every check spawns its own mobs through
 * TestHost, and ticks advance the shared level for all mobs spawned so far.
 */
package net.jallazo.jallazo.entity.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

/** The rules that all nine Y mobs share (their own copies of one template), and their edges. */
class YMobRulesTest {
    /**
     * Order follows YA to YI. eachEatsItsOwnFoodOnceFromEitherHandWhenGrown compares entries by
     * identity against YA and YC.
     */
    private static final List<RegistryObject<? extends EntityType<? extends CrossBreedAnimal>>> NINE = List.of(
            ModEntityTypes.YA, ModEntityTypes.YB, ModEntityTypes.YC, ModEntityTypes.YD, ModEntityTypes.YE,
            ModEntityTypes.YF, ModEntityTypes.YG, ModEntityTypes.YH, ModEntityTypes.YI);

    private final Launcher.World world = TestHost.world();
    private final ServerLevel level = world.level();
    private final ServerPlayer player = world.player();

    /**
     * Looks up a public getSize on the runtime class and unboxes its result. A type without it
     * fails with NoSuchMethodException, which the callers declare.
     */
    private static int size(CrossBreedAnimal mob) throws ReflectiveOperationException {
        return (int) mob.getClass().getMethod("getSize").invoke(mob);
    }

    @Test
    void sizeIsSavedAsSizeAndLoadedBackWithoutBounds() throws ReflectiveOperationException {
        for (RegistryObject<? extends EntityType<? extends CrossBreedAnimal>> type : NINE) {
            CrossBreedAnimal mob = TestHost.spawn(world, type.get());
            assertEquals(0, size(mob), type.getId().toString());
            // -3 is used to show there are no bounds: it is written to "Size" and read back
            // unchanged.
            mob.getClass().getMethod("setSize", int.class).invoke(mob, -3);
            CompoundTag tag = mob.m_20240_(new CompoundTag());
            assertEquals(-3, tag.m_128451_("Size"), type.getId().toString());

            CrossBreedAnimal loaded = type.get().m_20615_(level);
            loaded.m_20258_(tag);
            assertEquals(-3, size(loaded), type.getId().toString());
            // Loading an empty tag brings the size back to 0, so a missing key resets the value
            // instead of keeping -3.
            loaded.m_20258_(new CompoundTag());
            assertEquals(0, size(loaded), type.getId().toString());
        }
    }

    @Test
    void aNameStartingWithCapitalDKeepsSpeedSixOnWhileItLasts() {
        for (RegistryObject<? extends EntityType<? extends CrossBreedAnimal>> type : NINE) {
            CrossBreedAnimal fast = TestHost.spawn(world, type.get());
            fast.m_6593_(Component.m_237113_("Dash"));
            CrossBreedAnimal lower = TestHost.spawn(world, type.get());
            lower.m_6593_(Component.m_237113_("dash"));
            // The unnamed mob shows that the effect needs a name at all, not just the absence of a
            // lowercase one.
            CrossBreedAnimal unnamed = TestHost.spawn(world, type.get());
            TestHost.tick(level, 300);

            MobEffectInstance speed = fast.m_21124_(MobEffects.f_19596_);
            assertEquals(5, speed.m_19564_(), type.getId().toString());
            // Exactly 239 remains after 300 ticks. After renaming, 239 more ticks are enough for
            // the effect to be gone, so it is no longer renewed.
            assertEquals(239, speed.m_19557_(), type.getId().toString());
            assertNull(lower.m_21124_(MobEffects.f_19596_), type.getId().toString());
            assertNull(unnamed.m_21124_(MobEffects.f_19596_), type.getId().toString());

            fast.m_6593_(Component.m_237113_("Bob"));
            TestHost.tick(level, 239);
            assertNull(fast.m_21124_(MobEffects.f_19596_), type.getId().toString());
        }
    }

    @Test
    void eachEatsItsOwnFoodOnceFromEitherHandWhenGrown() {
        for (RegistryObject<? extends EntityType<? extends CrossBreedAnimal>> type : NINE) {
            CrossBreedAnimal mob = TestHost.spawn(world, type.get());
            // Only YA and YC accept f_42404_. Every other item in food() is accepted by all nine,
            // and f_42580_ by none.
            boolean eatsSeeds = type == ModEntityTypes.YA || type == ModEntityTypes.YC;
            for (ItemStack food : YMobs.food()) {
                assertEquals(food.m_41720_() != Items.f_42404_ || eatsSeeds, mob.isFood(food), type.getId() + " " + food);
            }
            assertFalse(mob.isFood(new ItemStack(Items.f_42580_)), type.getId().toString());

            // A stack of two is used from the off hand. The first use returns CONSUME, takes one
            // and sets love. The second use, while still in love, takes nothing.
            ItemStack carrots = new ItemStack(Items.f_42619_, 2);
            player.m_21008_(InteractionHand.OFF_HAND, carrots);
            assertEquals(InteractionResult.CONSUME, mob.m_6096_(player, InteractionHand.OFF_HAND), type.getId().toString());
            assertEquals(1, carrots.m_41613_());
            assertTrue(mob.isInLove(), type.getId().toString());
            mob.m_6096_(player, InteractionHand.OFF_HAND);
            assertEquals(1, carrots.m_41613_(), type.getId().toString());
        }

        // A baby YA returns PASS, keeps the one item and does not fall in love.
        CrossBreedAnimal baby = TestHost.spawn(world, ModEntityTypes.YA.get());
        baby.m_6863_(true);
        ItemStack carrot = new ItemStack(Items.f_42619_);
        player.m_21008_(InteractionHand.MAIN_HAND, carrot);
        assertEquals(InteractionResult.PASS, baby.m_6096_(player, InteractionHand.MAIN_HAND));
        assertEquals(1, carrot.m_41613_());
        assertFalse(baby.isInLove());
    }

    @Test
    void onTheClientTheJetSendsNothingAndFoodIsNotEaten() {
        // On a ClientLevel the jet refuses the hit and the server's command list stays empty.
        ClientLevel client = new ClientLevel();
        YDEntity jet = ModEntityTypes.YD.get().m_20615_(client);
        assertFalse(jet.m_6469_(DamageSource.m_19344_(player), 4));
        assertEquals(List.of(), world.level().m_7654_().m_129892_().performed);

        // On the client, YB returns SUCCESS yet takes nothing and does not fall in love.
        YBEntity waiter = ModEntityTypes.YB.get().m_20615_(client);
        ItemStack carrot = new ItemStack(Items.f_42619_);
        player.m_21008_(InteractionHand.MAIN_HAND, carrot);
        assertEquals(InteractionResult.SUCCESS, waiter.m_6096_(player, InteractionHand.MAIN_HAND));
        assertEquals(1, carrot.m_41613_());
        assertFalse(waiter.isInLove());
    }
}
