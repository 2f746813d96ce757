/*
 * Tests the mod's Forge event handlers by posting events on MinecraftForge.EVENT_BUS in a TestHost
 * world. Each test then checks one of three results: the commands the client sent, the thirst
 * stored in a player's capability, or the thirst value mirrored in ClientThirstData. thirstOf
 * reads the capability for the assertions, and commands exposes the client's sent-command log in
 * the order the commands were sent.
 */
package net.jallazo.jallazo.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.client.ClientThirstData;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomIronGolem;
import net.jallazo.jallazo.thirst.PlayerThirst;
import net.jallazo.jallazo.thirst.PlayerThirstProvider;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class EventHandlersTest {
    /**
     * JUnit Jupiter creates a new test instance per method by default, so each test method takes
     * its own value from TestHost.world().
     */
    private final Launcher.World world = TestHost.world();

    private List<String> commands() {
        // The order matters because the tests compare sub-lists and positions, not just contents.
        return world.minecraft().f_91074_.sentCommands;
    }

    private static PlayerThirst thirstOf(Entity player) {
        // A one-element array lets the lambda store its result, since a lambda cannot assign a
        // local variable; found[0] stays null when the capability is absent.
        PlayerThirst[] found = new PlayerThirst[1];
        player.getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(thirst -> found[0] = thirst);
        return found[0];
    }

    @Test
    void chatPlaysTheGolemSoundByLengthAndMakesTheNearGolemAge() {
        CustomIronGolem golem = TestHost.spawn(world, ModEntityTypes.MODIRONGOLEM.get());
        // This golem counts as the near one at 2, 0, 0, against the far golem placed at 20, 0, 0
        // in the next test.
        golem.m_6034_(2, 0, 0);
        MinecraftForge.EVENT_BUS.post(new ClientChatEvent("what age are you"));
        // The 16-character message "what age are you" yields exactly six hurt sounds, and they
        // come before any other command.
        assertEquals(Collections.nCopies(6, "playsound minecraft:entity.iron_golem.hurt master @p ~ ~ ~"), commands().subList(0, 6));
        // The age command is sent seventh and addresses the golem by its m_20148_ value.
        assertEquals("data merge entity " + golem.m_20148_() + " {Size: 1}", commands().get(6));
        // The total of seven proves nothing else was sent after the merge command.
        assertEquals(7, commands().size());
    }

    @Test
    void chatWithoutAgeOrNearGolemSendsOnlyTheSounds() {
        CustomIronGolem far = TestHost.spawn(world, ModEntityTypes.MODIRONGOLEM.get());
        far.m_6034_(20, 0, 0);
        // None of these messages contains "age", and the only golem is far away, so no merge
        // command may appear.
        MinecraftForge.EVENT_BUS.post(new ClientChatEvent("hello, my weight"));
        MinecraftForge.EVENT_BUS.post(new ClientChatEvent("ten chars!"));
        MinecraftForge.EVENT_BUS.post(new ClientChatEvent("hi"));
        // Messages of 16, 10 and 2 characters give 8 sounds in all; since 16 characters alone give
        // 6 in the test above, the 10- and 2-character messages add 2 between them.
        assertEquals(Collections.nCopies(8, "playsound minecraft:entity.iron_golem.hurt master @p ~ ~ ~"), commands());
    }

    @Test
    void leftClicksSendTheIdentityCommandOnlyWhenOverridden() {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(world.player()));
        // With IDENTITY_OVERRIDE unset, a left click on a block sends nothing.
        assertTrue(commands().isEmpty());
        // IDENTITY_OVERRIDE is static and shared by all tests, so the finally block puts it back
        // even if a post throws; otherwise later tests would see it still true.
        ClientEvents.IDENTITY_OVERRIDE = true;
        try {
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(world.player()));
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(world.player()));
        } finally {
            ClientEvents.IDENTITY_OVERRIDE = false;
        }
        // A block click and an empty click each send the command once, so both event kinds are
        // handled.
        assertEquals(Collections.nCopies(2, "identity equip @s jallazo:nathree {Size: 1}"), commands());
    }

    @Test
    void drinkKeyRaisesThirstOnTheServerAndSyncsIt() {
        // One click is queued for the key, but two Key events follow; the expected thirst of 1
        // shows that the second event adds nothing.
        KeyMapping.click(GLFW.GLFW_KEY_O);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(GLFW.GLFW_KEY_O));
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(GLFW.GLFW_KEY_O));
        assertEquals(1, thirstOf(world.player()).getThirst());
        // The client copy holds the same 1 as the server capability, so the rise was synced to the
        // client.
        assertEquals(1, ClientThirstData.getPlayerThirst());
    }

    @Test
    void onlyPlayersGetThirstAndItIsSyncedWhenTheyJoinTheServer() {
        assertTrue(world.player().getCapability(PlayerThirstProvider.PLAYER_THIRST).isPresent());
        ItemEntity item = new ItemEntity(world.level(), 0, 0, 0, ItemStack.f_41583_);
        // Only the player carries the thirst capability; the item entity gets none.
        assertFalse(item.getCapability(PlayerThirstProvider.PLAYER_THIRST).isPresent());

        ServerPlayer joining = new ServerPlayer(world.level());
        thirstOf(joining).addThirst(5);
        // Adding the player to the server level through m_7967_ sends its thirst of 5 to the
        // client copy.
        world.level().m_7967_(joining);
        assertEquals(5, ClientThirstData.getPlayerThirst());
        ServerPlayer onClient = new ServerPlayer(world.level());
        thirstOf(onClient).addThirst(8);
        // A join event on a ClientLevel must not sync, so the client value stays 5 rather than
        // becoming 8.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(onClient, new ClientLevel()));
        assertEquals(5, ClientThirstData.getPlayerThirst());
    }

    @Test
    void thirstSurvivesDeathButNotOtherClones() {
        thirstOf(world.player()).addThirst(4);
        // m_146870_ runs before the Clone event, so the copy must still work even though the later
        // assertFalse shows the old player's capability is no longer present.
        world.player().m_146870_();
        ServerPlayer respawned = new ServerPlayer(world.level());
        // The true flag marks this clone as coming from a death, and the thirst of 4 is expected
        // to carry over.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, world.player(), true));
        assertEquals(4, thirstOf(respawned).getThirst());
        assertFalse(world.player().getCapability(PlayerThirstProvider.PLAYER_THIRST).isPresent());

        ServerPlayer fromTheEnd = new ServerPlayer(world.level());
        // With the flag false, nothing is copied and the new player starts at thirst 0.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fromTheEnd, respawned, false));
        assertEquals(0, thirstOf(fromTheEnd).getThirst());
    }
}
