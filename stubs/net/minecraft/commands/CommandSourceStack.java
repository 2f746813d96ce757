// Stand-in for Minecraft's CommandSourceStack (the game is not available here): who runs a command, and where.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;

public class CommandSourceStack {
    private final ServerLevel level;

    public CommandSourceStack(ServerLevel level) {
        this.level = level;
    }
}
