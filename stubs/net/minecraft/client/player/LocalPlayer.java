// Stand-in for Minecraft's LocalPlayer (the game is not available here): the client's own player.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    /** The commands this player sent, without a leading "/". Commands are recorded, not run. */
    public final List<String> sentCommands = new ArrayList<>();

    public LocalPlayer(Level level) {
        super(level);
    }

    /** commandSigned: sends a command to the server */
    public void m_234148_(String command, Component preview) {
        sentCommands.add(command);
        System.out.println("[command] /" + command);
    }
}
