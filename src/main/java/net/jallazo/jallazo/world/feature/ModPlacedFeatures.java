/*
 * Deferred register of placed features in the jallazo namespace, keyed by the game's
 * Registry.f_194567_. register attaches it to the given event bus.
 */
package net.jallazo.jallazo.world.feature;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;

public class ModPlacedFeatures {
    public static final DeferredRegister<PlacedFeature> PLACED_FEATURES =
            DeferredRegister.create(Registry.f_194567_, "jallazo");

    public static void register(IEventBus eventBus) {
        PLACED_FEATURES.register(eventBus);
    }
}
