// Stand-in for Minecraft's client Minecraft (the game is not available here): the instance the host made,
// with its local player and its integrated server.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;

public class Minecraft {
    private static Minecraft instance;

    /** player */
    public LocalPlayer f_91074_;
    private final IntegratedServer singleplayerServer;

    public Minecraft(LocalPlayer player, IntegratedServer singleplayerServer) {
        this.f_91074_ = player;
        this.singleplayerServer = singleplayerServer;
        instance = this;
    }

    /** getInstance */
    public static Minecraft m_91087_() {
        return instance;
    }

    /** getSingleplayerServer */
    public IntegratedServer m_91092_() {
        return singleplayerServer;
    }
}
