// Stand-in for Minecraft's Item (the game is not available here): only what this mod uses.
package net.minecraft.world.item;

public class Item {
}
