// Stand-in for Minecraft's Mth (the game is not available here): only what this mod uses.
package net.minecraft.util;

public class Mth {
    /** Degrees to radians: the mod's models multiply the head's look angles by it. */
    public static final float DEG_TO_RAD = (float) Math.PI / 180.0F;
}
