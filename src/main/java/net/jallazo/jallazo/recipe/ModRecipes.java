/*
 * Deferred register of recipe serializers in the jallazo namespace. register attaches it to the
 * given event bus so its entries reach the game's registry.
 */
package net.jallazo.jallazo.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "jallazo");

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
