/*
 * Holds the deferred register for the mod's fluid types in the jallazo namespace; register
 * attaches it to the given event bus so that entries added to FLUID_TYPES get registered.
 */
package net.jallazo.jallazo.fluid;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModFluidTypes {
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "jallazo");

    public static void register(IEventBus eventBus) {
        FLUID_TYPES.register(eventBus);
    }
}
