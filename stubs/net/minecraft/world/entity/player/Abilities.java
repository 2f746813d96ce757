// Stand-in for Minecraft's player Abilities (the game is not available here): only what this mod uses.
package net.minecraft.world.entity.player;

public class Abilities {
    /** instabuild: creative mode, where items are not used up */
    public boolean f_35937_;
}
