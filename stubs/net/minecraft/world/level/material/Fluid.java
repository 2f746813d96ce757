// Stand-in for Minecraft's Fluid (the game is not available here): only what this mod uses.
package net.minecraft.world.level.material;

public abstract class Fluid {
}
