/*
 * Builds client-side drip particles. Both providers create this same particle class at the given
 * position and give it the sprite set they were built with. They differ only in the gravity and
 * lifetime they pass: the fall provider passes 0.06 and 80, and the hang provider passes 0 and 40,
 * so a hanging drop gets half the falling drop's lifetime.
 */
package net.jallazo.jallazo.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * A water drop: hanging (no gravity, short life) or falling (pulled down, longer life).
 */
public class CustomDripParticle extends TextureSheetParticle {

    /**
     * Stores the gravity argument in f_107226_ and the lifetime in f_107225_, after the superclass
     * constructor has taken the level and position.
     */
    protected CustomDripParticle(ClientLevel level, double x, double y, double z, float gravity, int lifetime) {
        super(level, x, y, z);
        this.f_107226_ = gravity;
        this.f_107225_ = lifetime;
    }

    @Override
    public ParticleRenderType m_7556_() {
        // The falling and the hanging drop both use render type f_107430_.
        return ParticleRenderType.f_107430_;
    }

    public static class WaterFallProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public WaterFallProvider(SpriteSet sprite) {
            this.sprite = sprite;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed) {
            CustomDripParticle particle = new CustomDripParticle(level, x, y, z, 0.06F, 80);
            particle.m_108335_(this.sprite);
            return particle;
        }
    }

    public static class WaterHangProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public WaterHangProvider(SpriteSet sprite) {
            this.sprite = sprite;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed) {
            CustomDripParticle particle = new CustomDripParticle(level, x, y, z, 0.0F, 40);
            particle.m_108335_(this.sprite);
            return particle;
        }
    }
}
