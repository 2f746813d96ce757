// Stand-in for Minecraft's ParticleRenderType (the game is not available here).
package net.minecraft.client.particle;

public interface ParticleRenderType {
    /** PARTICLE_SHEET_OPAQUE */
    ParticleRenderType f_107430_ = new ParticleRenderType() {
    };
}
