// Stand-in for Minecraft's ItemStack (the game is not available here): only what this mod uses.
package net.minecraft.world.item;

public final class ItemStack {
}
