// Stand-in for Minecraft's IntegratedServer (the game is not available here): the single-player server.
package net.minecraft.client.server;

import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {
}
