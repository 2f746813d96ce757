// Stand-in for Minecraft's ModelManager (the game is not available here): the baked models, here only a type.
package net.minecraft.client.resources.model;

public class ModelManager {
}
