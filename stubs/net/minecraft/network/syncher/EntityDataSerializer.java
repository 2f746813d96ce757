// Stand-in for Minecraft's EntityDataSerializer (the game is not available here): the type of a synced value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
