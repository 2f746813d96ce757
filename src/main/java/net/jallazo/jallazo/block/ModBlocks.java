/*
 * Registers the mod's blocks and gives each one a matching block item under the same name. Each
 * public field holds a RegistryObject that resolves only after registration has run, and the
 * suppliers build the blocks lazily. registerBlock files the block in BLOCKS and its item in
 * ModItems.ITEMS, so both registers must be attached for a block to be placeable from an item.
 * register must be called with the event bus, or none of the deferred blocks are ever created.
 */
package net.jallazo.jallazo.block;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.jallazo.jallazo.block.custom.AnimatedBlock;
import net.jallazo.jallazo.block.custom.BeansproutBlock;
import net.jallazo.jallazo.block.custom.DirtyQuartzBlock;
import net.jallazo.jallazo.block.custom.JumpyBlock;
import net.jallazo.jallazo.block.custom.RedstoneOutputBlock;
import net.jallazo.jallazo.block.custom.ZirconLampBlock;
import net.jallazo.jallazo.block.custom.ZombieBlock;
import net.jallazo.jallazo.item.ModCreativeModeTab;
import net.jallazo.jallazo.item.ModItems;
import net.jallazo.jallazo.item.custom.AnimatedBlockItem;
import net.jallazo.jallazo.item.custom.DirtyQuartzBlockItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * Blocks get ids of the form jallazo:<name>; each also gets its block item, under the same id, in
     * ModItems.ITEMS.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "jallazo");

    /**
     * BLOCKS must stay declared above these fields, because static fields initialise in textual
     * order and registerBlock would otherwise call register on a null BLOCKS. The field MUSHROOM
     * is registered under the id animated_block, and only this entry uses AnimatedBlockItem as its
     * item.
     */
    public static final RegistryObject<Block> MUSHROOM = registerBlock("animated_block",
            () -> new AnimatedBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)), AnimatedBlockItem::new);
    public static final RegistryObject<Block> BEANSPROUT_BLOCK = registerBlock("beansprout_block",
            () -> new BeansproutBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)), BlockItem::new);
    public static final RegistryObject<Block> DIRTY_QUARTZ_BLOCK = registerBlock("dirty_quartz_block",
            () -> new DirtyQuartzBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)), DirtyQuartzBlockItem::new);
    public static final RegistryObject<Block> JUMPY_BLOCK = registerBlock("jumpy_block",
            () -> new JumpyBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)), BlockItem::new);
    public static final RegistryObject<Block> REDSTONE_OUTPUT_BLOCK = registerBlock("redstone_output_block",
            () -> new RedstoneOutputBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)), BlockItem::new);
    public static final RegistryObject<Block> ZIRCON_LAMP_BLOCK = registerBlock("zircon_lamp_block",
            () -> new ZirconLampBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)), BlockItem::new);
    public static final RegistryObject<Block> ZOMBIE_BLOCK = registerBlock("zombie_block",
            () -> new ZombieBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)), BlockItem::new);

    /**
     * The BiFunction receives the block and the item properties, so a two-argument constructor
     * reference such as BlockItem::new or DirtyQuartzBlockItem::new fits it directly.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block,
                                                                     BiFunction<Block, Item.Properties, Item> blockItem) {
        RegistryObject<T> registered = BLOCKS.register(name, block);
        // registered.get() sits inside the lambda so it runs only when the item is built; called
        // directly here, it would run before the block exists.
        ModItems.ITEMS.register(name, () -> blockItem.apply(registered.get(),
                new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));
        return registered;
    }

    public static void register(IEventBus eventBus) {
        // Attaches only BLOCKS; the block items live in ModItems.ITEMS, which has to be attached
        // separately.
        BLOCKS.register(eventBus);
    }
}
