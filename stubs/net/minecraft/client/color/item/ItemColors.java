// Stand-in for Minecraft's ItemColors (the game is not available here): the item tints, here only a type.
package net.minecraft.client.color.item;

public class ItemColors {
}
