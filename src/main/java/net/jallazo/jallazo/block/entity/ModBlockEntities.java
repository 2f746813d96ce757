/*
 * Declares the mod's block-entity types in a DeferredRegister. Each type is a supplier that builds
 * a BlockEntityType from a constructor reference and one block from ModBlocks. register(eventBus)
 * attaches the whole register to the given bus.
 */
package net.jallazo.jallazo.block.entity;

import net.jallazo.jallazo.block.ModBlocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    /**
     * Entries live in the "jallazo" namespace and exist only after register(eventBus) has been
     * called.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "jallazo");

    // Register the new Block Entities here

    // LEGO ZOMBIE BODY
    public static final RegistryObject<BlockEntityType<AnimatedBlockEntity>> LEGO_ZOMBIE_BODY_BE =
            BLOCK_ENTITIES.register("lego_zombie_body_be", () -> BlockEntityType.Builder.m_155273_(
                    AnimatedBlockEntity::new, ModBlocks.MUSHROOM.get()).m_58966_(null));

    /**
     * As with the entry above, ModBlocks.DIRTY_QUARTZ_BLOCK.get() is read only when the supplier
     * runs, not when this class loads.
     */
    public static final RegistryObject<BlockEntityType<DirtyQuartzBlockEntity>> DIRTY_QUARTZ_BE =
            BLOCK_ENTITIES.register("dirty_quartz_be", () -> BlockEntityType.Builder.m_155273_(
                    DirtyQuartzBlockEntity::new, ModBlocks.DIRTY_QUARTZ_BLOCK.get()).m_58966_(null));



    /**
     * Both RegistryObject fields above depend on this call being made with the bus.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }

}
