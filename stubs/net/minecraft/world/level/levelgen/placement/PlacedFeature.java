// Stand-in for Minecraft's PlacedFeature (the game is not available here): the type of a register this mod keeps.
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
}
