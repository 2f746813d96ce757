/*
 * Declares two particle types in the jallazo namespace, a falling drop and a hanging drop, through
 * a deferred register that register attaches to the given event bus. Each RegistryObject holds its
 * type only after that bus has fired its registry event, so calling get earlier fails.
 */
package net.jallazo.jallazo.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "jallazo");

    /**
     * The falling drop.
     */
    public static final RegistryObject<SimpleParticleType> CUSTOMDRIPPARTICLES =
            PARTICLE_TYPES.register("custom_drip_particles", () -> new SimpleParticleType(true));

    /**
     * The drop hanging before it falls.
     */
    public static final RegistryObject<SimpleParticleType> CUSTOMHANGPARTICLES =
            PARTICLE_TYPES.register("custom_hang_particles", () -> new SimpleParticleType(true));

    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
