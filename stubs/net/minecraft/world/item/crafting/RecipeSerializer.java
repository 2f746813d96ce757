// Stand-in for Minecraft's RecipeSerializer (the game is not available here): the type of a register this mod keeps.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T> {
}
