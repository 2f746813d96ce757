// Stand-in for Minecraft's ConfiguredFeature (the game is not available here): the type of a register this mod keeps.
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredFeature<FC, F> {
}
