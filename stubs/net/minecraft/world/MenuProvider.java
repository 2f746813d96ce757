// Stand-in for Minecraft's MenuProvider (the game is not available here): something a player can open.
package net.minecraft.world;

public interface MenuProvider {
}
