// Stand-in for Minecraft's MinecraftServer (the game is not available here): only what this mod uses.
package net.minecraft.server;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final ServerLevel level;
    private final Commands commands = new Commands();

    public MinecraftServer(ServerLevel level) {
        this.level = level;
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
