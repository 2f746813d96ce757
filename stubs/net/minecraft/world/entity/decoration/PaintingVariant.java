// Stand-in for Minecraft's PaintingVariant (the game is not available here): the type of a register this mod keeps.
package net.minecraft.world.entity.decoration;

public class PaintingVariant {
}
