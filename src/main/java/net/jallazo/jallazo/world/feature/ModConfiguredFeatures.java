/*
 * Deferred register of configured features in the jallazo namespace, keyed by the game's
 * Registry.f_122840_ rather than a ForgeRegistries entry. register attaches it to the given event
 * bus.
 */
package net.jallazo.jallazo.world.feature;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;

public class ModConfiguredFeatures {
    public static final DeferredRegister<ConfiguredFeature<?, ?>> CONFIGURED_FEATURES =
            DeferredRegister.create(Registry.f_122840_, "jallazo");

    public static void register(IEventBus eventBus) {
        CONFIGURED_FEATURES.register(eventBus);
    }
}
