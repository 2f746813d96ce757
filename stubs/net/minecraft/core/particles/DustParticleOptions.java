// Stand-in for Minecraft's DustParticleOptions (the game is not available here): only what this mod uses.
package net.minecraft.core.particles;

public class DustParticleOptions implements ParticleOptions {
    /** REDSTONE */
    public static final DustParticleOptions f_123656_ = new DustParticleOptions(1.0F, 0.0F, 0.0F, 1.0F);

    public final float red;
    public final float green;
    public final float blue;
    public final float scale;

    public DustParticleOptions(float red, float green, float blue, float scale) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.scale = scale;
    }
}
