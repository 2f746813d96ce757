// Stand-in for Minecraft's PlayerRideable (the game is not available here): a marker.
package net.minecraft.world.entity;

public interface PlayerRideable {
}
