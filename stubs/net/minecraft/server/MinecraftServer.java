// Stand-in for Minecraft's MinecraftServer (the game is not available here): only what this mod uses.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    private final ServerLevel level = new ServerLevel(this);
    private final Commands commands = new Commands();
    /** The players connected to this server. */
    public final List<ServerPlayer> players = new ArrayList<>();

    /** overworld */
    public ServerLevel m_129783_() {
        return level;
    }

    /** getCommands */
    public Commands m_129892_() {
        return commands;
    }

    /** createCommandSourceStack: the server itself as the source */
    public CommandSourceStack m_129893_() {
        return new CommandSourceStack(level);
    }
}
