// Stand-in for Forge's ForgeRegistries (Forge is not available here): the registries this mod fills.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

public class ForgeRegistries {
    /** Every registry, in the order in which the host fires their registry events. */
    public static final List<IForgeRegistry<?>> ALL = new ArrayList<>();

    public static final IForgeRegistry<Block> BLOCKS = make("block");
    public static final IForgeRegistry<Fluid> FLUIDS = make("fluid");
    public static final IForgeRegistry<Item> ITEMS = make("item");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make("block_entity_type");

    private static <V> IForgeRegistry<V> make(String name) {
        IForgeRegistry<V> registry = new ForgeRegistry<>(new ResourceLocation(name));
        ALL.add(registry);
        return registry;
    }
}
