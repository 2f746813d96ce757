// Stand-in for Forge's ForgeRegistries (Forge is not available here): the registries this mod fills.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;

public class ForgeRegistries {
    /** Every registry, in the order in which the host fires their registry events. */
    public static final List<IForgeRegistry<?>> ALL = new ArrayList<>();

    public static final IForgeRegistry<Block> BLOCKS = make("block");
    public static final IForgeRegistry<Fluid> FLUIDS = make("fluid");
    public static final IForgeRegistry<Item> ITEMS = make("item");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make("block_entity_type");
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type");
    public static final IForgeRegistry<PaintingVariant> PAINTING_VARIANTS = make("painting_variant");
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = make("recipe_serializer");
    public static final IForgeRegistry<PoiType> POI_TYPES = make("point_of_interest_type");
    public static final IForgeRegistry<VillagerProfession> VILLAGER_PROFESSIONS = make("villager_profession");

    public static final class Keys {
        public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = ResourceKey.m_135788_(new ResourceLocation("forge", "fluid_type"));
    }

    private static <V> IForgeRegistry<V> make(String name) {
        return make(new ResourceLocation(name));
    }

    /** The registry of that name, made the first time it is asked for. */
    @SuppressWarnings("unchecked")
    static <V> IForgeRegistry<V> make(ResourceLocation name) {
        // Any name gives a registry: one not seen before is made empty and added to ALL, so a key
        // such as Keys.FLUID_TYPES also gets one. In Forge the vanilla registries already hold the
        // game's own entries.
        for (IForgeRegistry<?> registry : ALL) {
            if (registry.getRegistryName().equals(name)) {
                return (IForgeRegistry<V>) registry;
            }
        }
        IForgeRegistry<V> registry = new ForgeRegistry<>(name);
        ALL.add(registry);
        return registry;
    }
}
