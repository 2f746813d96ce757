// Stand-in for Minecraft's Material (the game is not available here): only what this mod uses.
package net.minecraft.world.level.material;

public final class Material {
    /** STONE */
    public static final Material f_76278_ = new Material();
}
