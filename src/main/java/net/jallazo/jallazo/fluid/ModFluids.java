/*
 * Holds a deferred fluid register keyed to the "jallazo" namespace; register attaches it to the
 * mod event bus so that anything queued on FLUIDS is registered when the bus fires.
 */
package net.jallazo.jallazo.fluid;

import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModFluids {
    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(ForgeRegistries.FLUIDS, "jallazo");

    public static void register(IEventBus eventBus) {
        FLUIDS.register(eventBus);
    }
}
