// Stand-in for Forge's DeferredRegister (Forge is not available here): suppliers run when the registry event fires.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean seenEvent;

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        return new DeferredRegister<>(ForgeRegistries.make(key.m_135782_()), modid);
    }

    /** The entries of this register, in the order they were added. */
    public Collection<RegistryObject<T>> getEntries() {
        List<RegistryObject<T>> list = new ArrayList<>();
        entries.keySet().forEach(object -> list.add(cast(object)));
        return Collections.unmodifiableList(list);
    }

    @SuppressWarnings("unchecked")
    private static <T> RegistryObject<T> cast(RegistryObject<? extends T> object) {
        return (RegistryObject<T>) object;
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        if (seenEvent) {
            throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        }
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        // A repeated name is not refused here, unlike Forge, which throws at once. In this stub it
        // fails only when the event fires, through the registry's duplicate check.
        entries.put(object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener(this::addEntries);
    }

    @SuppressWarnings("unchecked")
    private void addEntries(RegisterEvent event) {
        if (event.getForgeRegistry() != registry) {
            return;
        }
        seenEvent = true;
        entries.forEach((object, supplier) -> {
            T value = supplier.get();
            registry.register(object.getId(), value);
            ((RegistryObject<T>) object).fill(value);
        });
    }
}
