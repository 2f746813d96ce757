/*
 * Checks the player thirst capability and its two packets. The sync packet must set the client's
 * value and packets sent the wrong way must be ignored. The server value must stay between 0 and
 * 10, survive a save and load through the player's tag and carry over through copyFrom. The HUD
 * must draw ten empty drops plus one drop per thirst point.
 */
package net.jallazo.jallazo.thirst;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.client.ClientThirstData;
import net.jallazo.jallazo.client.ThirstHudOverlay;
import net.jallazo.jallazo.networking.ModMessages;
import net.jallazo.jallazo.networking.packet.DrinkWaterC2SPacket;
import net.jallazo.jallazo.networking.packet.ThirstDataSyncS2CPacket;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.gui.overlay.ForgeGui;

import com.mojang.blaze3d.vertex.PoseStack;

import org.junit.jupiter.api.Test;

class ThirstTest {
    private final Launcher.World world = TestHost.world();

    /**
     * The lambda cannot assign a local variable, so a one-element array holds the result; this
     * returns null when the capability is absent.
     */
    private static PlayerThirst thirstOf(ServerPlayer player) {
        PlayerThirst[] found = new PlayerThirst[1];
        player.getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(thirst -> found[0] = thirst);
        return found[0];
    }

    @Test
    void syncPacketSetsTheClientsThirst() {
        ModMessages.sendToPlayer(new ThirstDataSyncS2CPacket(7), world.player());
        assertEquals(7, ClientThirstData.getPlayerThirst());
    }

    @Test
    void packetsSentTheWrongWayAreDropped() {
        // The client value is set to 3 first, so a sync packet wrongly applied through
        // sendToServer would show as 9.
        ClientThirstData.set(3);
        ModMessages.sendToPlayer(new DrinkWaterC2SPacket(), world.player());
        ModMessages.sendToServer(new ThirstDataSyncS2CPacket(9));
        // A fresh player's thirst is expected to be 0, so any change here means the drink packet
        // sent toward the client was applied.
        assertEquals(0, thirstOf(world.player()).getThirst());
        assertEquals(3, ClientThirstData.getPlayerThirst());
    }

    @Test
    void thirstStaysWithinItsBounds() {
        PlayerThirst thirst = thirstOf(world.player());
        // Twelve drinks must stop at 10, and subtracting 15 from 10 must end at 0 rather than -5.
        for (int i = 0; i < 12; i++) {
            ModMessages.sendToServer(new DrinkWaterC2SPacket());
        }
        assertEquals(10, thirst.getThirst());
        thirst.subThirst(15);
        assertEquals(0, thirst.getThirst());
    }

    @Test
    void thirstIsSavedWithThePlayerAndCopied() {
        thirstOf(world.player()).addThirst(6);
        CompoundTag saved = world.player().m_20240_(new CompoundTag());
        // A new player in the same level must get the value 6 back from the saved tag alone.
        ServerPlayer loaded = new ServerPlayer(world.level());
        loaded.m_20258_(saved);
        assertEquals(6, thirstOf(loaded).getThirst());

        PlayerThirst copy = new PlayerThirst();
        copy.copyFrom(thirstOf(loaded));
        assertEquals(6, copy.getThirst());
    }

    @Test
    void hudDrawsOneFilledDropPerThirstPoint() {
        ClientThirstData.set(4);
        GuiComponent.DRAWN.clear();
        // The last two arguments are the screen width 200 and height 100 passed to the overlay.
        ThirstHudOverlay.HUD_THIRST.render(new ForgeGui(), new PoseStack(), 0.0F, 200, 100);
        List<ResourceLocation> textures = GuiComponent.DRAWN.stream().map(GuiComponent.Blit::texture).toList();
        // 14 blits are ten empty drops plus four filled ones for a thirst of 4.
        assertEquals(14, textures.size());
        assertEquals(10, textures.stream().filter(t -> t.toString().endsWith("empty_thirst.png")).count());
        // The eleventh blit, the first one after the empty drops, must carry the values 6, 46, 12
        // and 12.
        assertEquals(new GuiComponent.Blit(textures.get(10), 6, 46, 12, 12), GuiComponent.DRAWN.get(10));
    }
}
