/*
 * Checks the two dog mobs, which share the CrossBreedAnimal base, as their stethoscope and brain
 * items move them through saved size stages. Stage changes show up as animation clips, dropped
 * brain items, chat commands the big dog runs every 40 ticks, and client-side particles. Stages
 * move only on the server and only when the hand named in the interaction holds the stethoscope.
 * Results are read from getSize or the saved "Size" tag, the level's drop and sound logs, and the
 * commands helper.
 */
package net.jallazo.jallazo.entity.custom;

import static net.jallazo.jallazo.entity.custom.MobKit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.jallazo.jallazo.item.ModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class DogsTest {
    /**
     * These are the lines the talking dog may run. The test checks only that every command is one
     * of them, not which one or in what order.
     */
    private static final Set<String> ZOMBIE_LINES = Set.of("say [Zombie]: Hey :3", "say [Zombie]: braiinnssss",
            "say [Zombie]: subscwibe to zorblet pwease!!!!", "say [Zombie]: Why did the zombie cross the road?");

    private final Launcher.World world = TestHost.world();
    private final ServerLevel level = world.level();
    private final ServerPlayer player = world.player();

    @Test
    void bigDogStethoscopeTwiceDropsTheBrainAndTheBrainMakesItTalk() {
        BigDogEntity dog = spawn(world, ModEntityTypes.BIGDOG);
        // The dog is placed at 3, 0, 4 so that the brain drop's position can be checked against it
        // later.
        dog.m_6034_(3, 0, 4);
        assertEquals("animation.model.idle", animation(dog, false));

        // The first stethoscope use moves the dog to size 1 and switches its moving clip, but
        // drops no brain yet.
        use(dog, player, ModItems.STETHOSCOPE.get());
        assertEquals(1, dog.getSize());
        assertEquals("animation.model.move_lobotomy", animation(dog, true));
        assertTrue(drops(level, ModItems.LOBOTOMY_BRAIN.get()).isEmpty());

        // Two more uses leave size at 2, not 3; the brain item drops once, 1.5 above the dog at
        // 3.0, 1.5, 4.0.
        use(dog, player, ModItems.STETHOSCOPE.get());
        use(dog, player, ModItems.STETHOSCOPE.get());
        assertEquals(2, dog.getSize());
        assertEquals("animation.model.idle_brain", animation(dog, false));
        List<ItemEntity> brains = drops(level, ModItems.LOBOTOMY_BRAIN.get());
        assertEquals(1, brains.size());
        assertEquals(List.of(3.0, 1.5, 4.0), List.of(brains.get(0).m_20185_(), brains.get(0).m_20186_(), brains.get(0).m_20189_()));
        assertEquals(1, player.m_21205_().m_41613_());

        // At size 2 the dog stays silent through 40 ticks.
        TestHost.tick(level, 40);
        assertEquals(List.of(), commands(world));

        // Handing back the brain moves the dog to size 3. The first line appears only on the 40th
        // tick after that (39 ticks give none), and the next after another 40.
        use(dog, player, ModItems.LOBOTOMY_BRAIN.get());
        assertEquals(3, dog.getSize());
        assertEquals(1, player.m_21205_().m_41613_());
        TestHost.tick(level, 39);
        assertEquals(List.of(), commands(world));
        TestHost.tick(level, 1);
        assertEquals(1, commands(world).size());
        TestHost.tick(level, 40);
        assertEquals(2, commands(world).size());
        assertTrue(ZOMBIE_LINES.containsAll(commands(world)), commands(world).toString());

        // A 5-point hit at size 3 adds the YOUCHH line as the third command and leaves health at
        // 15; the hurt sound plays at volume 1.0.
        assertTrue(hit(dog, player, 5.0F));
        assertEquals("say [Zombie]: YOUCHH!!!!!!", commands(world).get(2));
        assertEquals(15.0F, dog.m_21223_());
        assertEquals(SoundEvents.f_12608_, level.sounds.get(level.sounds.size() - 1).sound());
        assertEquals(1.0F, level.sounds.get(level.sounds.size() - 1).volume());
        // m_142606_, called with the dog as both arguments, returns an NAOneEntity.
        assertInstanceOf(NAOneEntity.class, dog.m_142606_(level, dog));
    }

    @Test
    void mediumDogOnlyShowsTheStagesAndCannotBeHurt() {
        MediumDogEntity dog = spawn(world, ModEntityTypes.MEDIUMDOG);
        assertEquals(List.of("3 LookAtPlayerGoal"), goals(dog.f_21345_));
        assertEquals(List.of(), goals(dog.f_21346_));
        // goal finds the LookAtPlayerGoal in the goal list and reads its probability field, which
        // here is 1.0.
        assertEquals(1.0F, goal(dog.f_21345_, LookAtPlayerGoal.class).probability);
        // The medium dog has no moving clip of its own: a moving dog still reports idle.
        assertEquals("animation.model.idle", animation(dog, true));

        use(dog, player, ModItems.STETHOSCOPE.get());
        assertEquals("animation.model.idle_brain_exposed", animation(dog, true));
        // Three stethoscope uses and then a brain use leave the medium dog at size 2, unlike the
        // big dog, which the brain moves to 3. The single brain drop again lands at y 1.5.
        use(dog, player, ModItems.STETHOSCOPE.get());
        use(dog, player, ModItems.STETHOSCOPE.get());
        use(dog, player, ModItems.LOBOTOMY_BRAIN.get());
        assertEquals(2, dog.getSize());
        assertEquals("animation.model.idle_lobotomy", animation(dog, false));
        List<ItemEntity> brains = drops(level, ModItems.LOBOTOMY_BRAIN.get());
        assertEquals(1, brains.size());
        assertEquals(1.5, brains.get(0).m_20186_());

        // The hit is refused, health stays at 20 and no sound is logged.
        assertFalse(hit(dog, player, 5.0F));
        assertEquals(20.0F, dog.m_21223_());
        assertTrue(level.sounds.isEmpty());
        assertInstanceOf(YCEntity.class, dog.m_142606_(level, dog));
    }

    @Test
    void theDogsStagesMoveOnlyOnTheServerWithTheStethoscopeInTheUsedHand() {
        // The same checks run for both dog types; the type id is the failure message, so a failing
        // assertion names the dog.
        for (RegistryObject<? extends EntityType<? extends CrossBreedAnimal>> type : List.of(ModEntityTypes.BIGDOG, ModEntityTypes.MEDIUMDOG)) {
            CrossBreedAnimal dog = onClient(type);
            // A stethoscope use on a client-side dog leaves the saved Size at 0.
            use(dog, world.minecraft().f_91074_, ModItems.STETHOSCOPE.get());
            assertEquals(0, saved(dog).m_128451_("Size"), type.getId().toString());

            dog = spawn(world, type);
            // Only the off hand holds the stethoscope. Interacting with MAIN_HAND leaves Size at
            // 0, while OFF_HAND raises it to 1, so the hand argument picks which stack is checked.
            player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
            player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.STETHOSCOPE.get()));
            dog.m_6096_(player, InteractionHand.MAIN_HAND);
            assertEquals(0, saved(dog).m_128451_("Size"), type.getId().toString());
            dog.m_6096_(player, InteractionHand.OFF_HAND);
            assertEquals(1, saved(dog).m_128451_("Size"), type.getId().toString());
        }
    }

    @Test
    void theDogsStillEatTheirFoodAfterTheItemChecks() {
        List<CrossBreedAnimal> dogs = List.of(spawn(world, ModEntityTypes.BIGDOG), spawn(world, ModEntityTypes.MEDIUMDOG));
        // Each dog is paired by index with its own food: f_42616_ for the big dog and f_42579_ for
        // the medium dog.
        List<Item> foods = List.of(Items.f_42616_, Items.f_42579_);
        for (int i = 0; i < 2; i++) {
            CrossBreedAnimal dog = dogs.get(i);
            assertTrue(use(dog, player, foods.get(i)).m_19077_());
            assertTrue(dog.isInLove());
            // The food is used up, the main hand ends empty, and the dog is in love, so the
            // stethoscope and brain checks do not swallow other items.
            assertTrue(player.m_21205_().m_41619_());
        }
    }

    @Test
    void bigDogOnTheClientIsSilentAndOnlyPoofsWhileTheServerTakesTheBrainAtAnyStage() {
        BigDogEntity dog = onClient(ModEntityTypes.BIGDOG);
        Player local = world.minecraft().f_91074_;
        // On the client a brain use leaves size at 0 and only spawns 50 particles of the f_123759_
        // type, none of them moving upward.
        use(dog, local, ModItems.LOBOTOMY_BRAIN.get());
        assertEquals(0, dog.getSize());
        assertEquals(50, dog.f_19853_.particles.stream().filter(p -> p.options() == ParticleTypes.f_123759_).count());
        assertTrue(dog.f_19853_.particles.stream().allMatch(p -> p.ySpeed() <= 0));

        // Even at a loaded size 3, 40 client ticks and a hit produce no commands.
        dog.m_20258_(tag("Size", 3));
        TestHost.tick(dog.f_19853_, 40);
        hit(dog, local, 1.0F);
        assertEquals(List.of(), commands(world));

        BigDogEntity served = spawn(world, ModEntityTypes.BIGDOG);
        // On the server, a brain use on a fresh size-0 dog jumps it straight to size 3, without
        // any stethoscope stages.
        use(served, player, ModItems.LOBOTOMY_BRAIN.get());
        assertEquals(3, served.getSize());
    }
}
