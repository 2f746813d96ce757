/*
 * Builds the mod's two drip particles through the providers that TestHost.load() registers in the
 * particle engine. It then checks the falling drop's gravity, the hanging drop's gravity, and the
 * hanging drop's sprite.
 */
package net.jallazo.jallazo.particle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.particle.custom.CustomDripParticle;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.SimpleParticleType;

import org.junit.jupiter.api.Test;

class ParticlesTest {
    @SuppressWarnings("unchecked")
    private static CustomDripParticle make(ParticleEngine engine, SimpleParticleType type) {
        // The unchecked cast is needed because the engine's provider map is not typed per particle
        // type; assertInstanceOf fails if the provider returns some other particle class.
        return assertInstanceOf(CustomDripParticle.class, ((ParticleProvider<SimpleParticleType>) engine.providers.get(type))
                .m_6966_(type, new ClientLevel(), 0, 0, 0, 0, 0, 0));
    }

    @Test
    void dripProvidersMakeFallingAndHangingDrops() {
        ParticleEngine engine = TestHost.load().particleEngine;
        CustomDripParticle falling = make(engine, ModParticles.CUSTOMDRIPPARTICLES.get());
        CustomDripParticle hanging = make(engine, ModParticles.CUSTOMHANGPARTICLES.get());
        assertEquals(0.06F, falling.getGravity());
        // The hanging drop has zero gravity, while the falling drop has 0.06.
        assertEquals(0.0F, hanging.getGravity());
        assertEquals("jallazo:custom_hang_particles", hanging.getSprite().name().toString());
    }
}
