/*
 * Queues every item of the mod on one deferred register; each RegistryObject is a handle whose
 * supplier runs only when Forge fires item registration. That registration happens once register
 * has attached ITEMS to the mod event bus, which must happen during mod setup before the registry
 * events fire. The entries fall into plain items, chestplates, items with their own classes, a
 * block item and two foods, and each passes ModCreativeModeTab.TUTORIAL_TAB to its properties.
 */
package net.jallazo.jallazo.item;

import net.jallazo.jallazo.block.ModBlocks;
import net.jallazo.jallazo.item.custom.ChickenArmorItem;
import net.jallazo.jallazo.item.custom.CitrineArmorItem;
import net.jallazo.jallazo.item.custom.CreeperArmorItem;
import net.jallazo.jallazo.item.custom.EightBallItem;
import net.jallazo.jallazo.item.custom.PigArmorItem;
import net.jallazo.jallazo.item.custom.SecondAnimatedBlockItem;
import net.jallazo.jallazo.item.custom.WaterGunItem;
import net.jallazo.jallazo.item.custom.ZitrineArmorItem;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * Items get ids of the form jallazo:<name>, matching the namespace of the models and fluids.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "jallazo");

    public static final RegistryObject<Item> STETHOSCOPE =
            ITEMS.register("stethoscope", () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));
    public static final RegistryObject<Item> LOBOTOMY_BRAIN =
            ITEMS.register("lobotomy_brain", () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));
    public static final RegistryObject<Item> SPIDER_LEG =
            ITEMS.register("spider_leg", () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));
    public static final RegistryObject<Item> SPIDER_SWORD =
            ITEMS.register("spider_sword", () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));

    /**
     * All five chestplates take the CITRINE material and the CHEST slot and differ only by their
     * item class, so changing ModArmorMaterials.CITRINE affects every one of them.
     */
    public static final RegistryObject<Item> CITRINE_CHESTPLATE =
            ITEMS.register("citrine_chestplate", () -> new CitrineArmorItem(ModArmorMaterials.CITRINE,
                    EquipmentSlot.CHEST,new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));
    public static final RegistryObject<Item> ZITRINE_CHESTPLATE =
            ITEMS.register("zitrine_chestplate", () -> new ZitrineArmorItem(ModArmorMaterials.CITRINE,
                    EquipmentSlot.CHEST,new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));
    public static final RegistryObject<Item> PIG_CHESTPLATE =
            ITEMS.register("pig_chestplate", () -> new PigArmorItem(ModArmorMaterials.CITRINE,
                    EquipmentSlot.CHEST,new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));
    public static final RegistryObject<Item> CHICKEN_CHESTPLATE =
            ITEMS.register("chicken_chestplate", () -> new ChickenArmorItem(ModArmorMaterials.CITRINE,
                    EquipmentSlot.CHEST,new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));
    public static final RegistryObject<Item> CREEPER_CHESTPLATE =
            ITEMS.register("creeper_chestplate", () -> new CreeperArmorItem(ModArmorMaterials.CITRINE,
                    EquipmentSlot.CHEST,new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));

    public static final RegistryObject<Item> EIGHT_BALL =
            ITEMS.register("eight_ball", () -> new EightBallItem(new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));
    public static final RegistryObject<Item> WATER_GUN =
            ITEMS.register("water_gun", () -> new WaterGunItem(new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));
    /**
     * ModBlocks.MUSHROOM.get() is called inside the supplier rather than at class load, so the
     * block must already be registered when this item's supplier runs; calling get() outside the
     * lambda would fail because the block registry would not be filled yet.
     */
    public static final RegistryObject<Item> SECOND_ANIMATED_BLOCK =
            ITEMS.register("second_animated_block", () -> new SecondAnimatedBlockItem(ModBlocks.MUSHROOM.get(),
                    new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));

    /**
     * The food properties are built fresh for each item; ZOMBIE_PORKCHOP and MARIO_MUSHROOM pass
     * identical builder values, so a change to one must be copied by hand to keep them equal.
     */
    public static final RegistryObject<Item> ZOMBIE_PORKCHOP = ITEMS.register("zombie_porkchop",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)
                    .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(2f)
                            .m_38767_())));

    public static final RegistryObject<Item> MARIO_MUSHROOM = ITEMS.register("mario_mushroom",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)
                    .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(2f).m_38767_())));
    /**
     * Must be called with the mod event bus before registry events fire, or none of the
     * RegistryObjects above will resolve.
     */
    public static void register(IEventBus eventBus){
        ITEMS.register(eventBus);
    }
}
