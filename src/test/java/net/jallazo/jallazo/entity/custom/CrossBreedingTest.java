/*
 * Drives breeding through feeding and level ticks: two mobs fed their foods fall in love, a pair
 * in range has one baby, and then neither is in love nor takes more food. Other tests cover a mob
 * alone or too far away, a pair whose offspring is null, the love timer, a player whose abilities
 * flag f_35937_ is set, wrong items, an m_6863_(true) mob and the client side. Births are detected
 * only by the level's entity count rising.
 */
package net.jallazo.jallazo.entity.custom;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

/** CrossBreedAnimal's feeding, and CustomBreedGoal pairing two kinds of them. */
class CrossBreedingTest extends MobTest {
    /** Ticks until an entity joins the level (at most limit ticks); the number of ticks taken. */
    private int ticksUntilSomethingIsBorn(int limit) {
        // Any entity joining counts, not only a baby. With limit 100 and no arrival, the loop runs
        // 100 ticks and returns -1.
        int before = level.getEntities().size();
        for (int ticks = 1; ticks <= limit; ticks++) {
            TestHost.tick(level, 1);
            if (level.getEntities().size() > before) {
                return ticks;
            }
        }
        return -1;
    }

    @Test
    void fedVillagerAndPigHaveOnePigVillagerBabyThenWait() {
        ModVillager villager = spawn(ModEntityTypes.MODVILLAGER);
        ModPig pig = spawn(ModEntityTypes.MODPIG);
        villager.m_6034_(2, 0, 1);
        pig.m_6034_(-3, 0, 4);
        use(villager, Items.f_42616_);
        use(pig, Items.f_42619_);

        assertEquals(60, ticksUntilSomethingIsBorn(200));
        List<Entity> babies = level.getEntities().stream().filter(YIEntity.class::isInstance).toList();
        assertEquals(1, babies.size());
        assertTrue(((YIEntity) babies.get(0)).m_6162_());
        assertEquals(List.of(2.0, 0.0, 1.0), at(babies.get(0)));
        assertFalse(villager.isInLove() || pig.isInLove());

        assertEquals(InteractionResult.PASS, use(villager, Items.f_42616_));
        assertEquals(InteractionResult.PASS, use(pig, Items.f_42619_));
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(-1, ticksUntilSomethingIsBorn(200));
    }

    @Test
    void noPairIsMadeAloneOrPastEightBlocks() {
        // The pig is fed alone first, and then the villager at x 8.5. Both end in love, yet
        // nothing is born in either 100-tick window, so 8.5 blocks is past the pairing range.
        ModPig pig = spawn(ModEntityTypes.MODPIG);
        ModVillager far = spawn(ModEntityTypes.MODVILLAGER);
        far.m_6034_(8.5, 0, 0);
        use(pig, Items.f_42619_);
        assertEquals(-1, ticksUntilSomethingIsBorn(100));
        use(far, Items.f_42616_);
        assertEquals(-1, ticksUntilSomethingIsBorn(100));
        assertTrue(pig.isInLove() && far.isInLove());
    }

    @Test
    void aPairWhoseOffspringIsNullHasNone() {
        // The mushroom villager gets a CustomBreedGoal at priority 1. After both are fed no entity
        // appears, yet both leave love and both have m_146764_ above 0, so the pair is treated as
        // bred even with no offspring.
        MushroomVillagerEntity mushroom = spawn(ModEntityTypes.MUSHROOMVILLAGER);
        mushroom.f_21345_.m_25352_(1, new CustomBreedGoal(mushroom, 1));
        NAOneEntity partner = spawn(ModEntityTypes.NAONE);
        use(mushroom, Items.f_42404_);
        use(partner, Items.f_42405_);
        assertEquals(-1, ticksUntilSomethingIsBorn(100));
        assertFalse(mushroom.isInLove() || partner.isInLove());
        assertTrue(mushroom.m_146764_() > 0 && partner.m_146764_() > 0);
    }

    @Test
    void aGrownOneEatsItsFoodAndIsInLoveForSixHundredTicks() {
        // From a stack of 3, the first use returns CONSUME, takes one item (2 left) and sets love.
        // A second use while in love returns PASS and takes nothing. Love holds after 599 ticks
        // and ends on the 600th.
        ModVillager villager = spawn(ModEntityTypes.MODVILLAGER);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42616_, 3));
        assertEquals(InteractionResult.CONSUME, villager.m_6096_(player, InteractionHand.MAIN_HAND));
        assertEquals(2, player.m_21205_().m_41613_());
        assertTrue(villager.isInLove());
        assertEquals(InteractionResult.PASS, villager.m_6096_(player, InteractionHand.MAIN_HAND));
        assertEquals(2, player.m_21205_().m_41613_());
        TestHost.tick(level, 599);
        assertTrue(villager.isInLove());
        TestHost.tick(level, 1);
        assertFalse(villager.isInLove());
    }

    @Test
    void aCreativePlayerKeepsTheFood() {
        // With the abilities flag f_35937_ set, feeding still sets love, but the stack stays at 1.
        CrossBreedAnimal pig = spawn(ModEntityTypes.MODPIG);
        player.m_150110_().f_35937_ = true;
        use(pig, Items.f_42619_);
        assertTrue(pig.isInLove());
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void otherItemsPassAndNeitherABabyNorTheClientFallsInLove() {
        // The wrong food returns PASS, sets no love and takes nothing. After m_6863_(true) even
        // the right food passes. On a client-side villager the right food returns SUCCESS, still
        // without love and without taking the item.
        ModVillager villager = spawn(ModEntityTypes.MODVILLAGER);
        assertEquals(InteractionResult.PASS, use(villager, Items.f_42619_));
        assertFalse(villager.isInLove());
        assertEquals(1, player.m_21205_().m_41613_());

        villager.m_6863_(true);
        assertEquals(InteractionResult.PASS, use(villager, Items.f_42616_));
        assertFalse(villager.isInLove());
        assertEquals(1, player.m_21205_().m_41613_());

        ModVillager client = onClient(ModEntityTypes.MODVILLAGER);
        assertEquals(InteractionResult.SUCCESS, use(client, Items.f_42616_));
        assertFalse(client.isInLove());
        assertEquals(1, player.m_21205_().m_41613_());
    }
}
