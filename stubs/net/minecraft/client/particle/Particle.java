// Stand-in for Minecraft's Particle (the game is not available here): where it is and how it falls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    protected final ClientLevel f_107208_;
    /** x, y, z */
    protected double f_107212_;
    protected double f_107213_;
    protected double f_107214_;
    /** lifetime */
    protected int f_107225_;
    /** gravity */
    protected float f_107226_;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107208_ = level;
        this.f_107212_ = x;
        this.f_107213_ = y;
        this.f_107214_ = z;
    }

    /** getRenderType */
    public abstract ParticleRenderType m_7556_();

    public float getGravity() {
        return f_107226_;
    }
}
