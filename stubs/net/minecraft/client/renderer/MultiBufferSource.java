// Stand-in for Minecraft's MultiBufferSource (the game is not available here): where drawing goes.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
