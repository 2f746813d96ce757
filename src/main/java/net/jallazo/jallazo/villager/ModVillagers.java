/*
 * Holds deferred registers for point-of-interest types and villager professions in the jallazo
 * namespace. register attaches both to the same event bus, and registerPOIs later walks the filled
 * POI register.
 */
package net.jallazo.jallazo.villager;

import java.lang.reflect.InvocationTargetException;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModVillagers {
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(ForgeRegistries.POI_TYPES, "jallazo");
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS =
            DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "jallazo");

    /**
     * Hands the block states of each point-of-interest type to the game, so villagers can find
     * those blocks. Runs in common setup, once the registries are filled.
     */
    public static void registerPOIs() {
        for (RegistryObject<PoiType> poi : POI_TYPES.getEntries()) {
            try {
                // The method is looked up by name on each pass and invoked with a null receiver,
                // which works only for a static method. A failed invoke is printed, and the loop
                // moves on to the next type, so one failing type does not stop the rest.
                ObfuscationReflectionHelper.findMethod(PoiType.class, "registerBlockStates", PoiType.class)
                        .invoke(null, poi.get());
            } catch (InvocationTargetException | IllegalAccessException exception) {
                exception.printStackTrace();
            }
        }
    }

    public static void register(IEventBus eventBus) {
        POI_TYPES.register(eventBus);
        VILLAGER_PROFESSIONS.register(eventBus);
    }
}
