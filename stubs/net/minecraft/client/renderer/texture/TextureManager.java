// Stand-in for Minecraft's TextureManager (the game is not available here): the loaded textures, here only a type.
package net.minecraft.client.renderer.texture;

public class TextureManager {
}
