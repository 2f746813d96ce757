package net.jallazo.jallazo.particle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.particle.custom.CustomDripParticle;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

class ParticlesTest {
    @Test
    void dripProvidersMakeHangingAndFallingDrops() {
        TestHost.load();
        SpriteSet sprites = () -> new SpriteSet.Sprite(new ResourceLocation("jallazo", "custom_drip_particles"));
        ClientLevel level = new ClientLevel();
        TextureSheetParticle falling = assertInstanceOf(CustomDripParticle.class, new CustomDripParticle.WaterFallProvider(sprites)
                .m_6966_(ModParticles.CUSTOMDRIPPARTICLES.get(), level, 0, 0, 0, 0, 0, 0));
        TextureSheetParticle hanging = assertInstanceOf(CustomDripParticle.class, new CustomDripParticle.WaterHangProvider(sprites)
                .m_6966_(ModParticles.CUSTOMHANGPARTICLES.get(), level, 0, 0, 0, 0, 0, 0));
        assertEquals(0.06F, falling.getGravity());
        assertEquals(0.0F, hanging.getGravity());
        assertEquals(sprites.pick(), falling.getSprite());
    }
}
