package net.jallazo.jallazo.item;

import net.jallazo.jallazo.item.custom.CitrineArmorItem;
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

    /**
     * Each supplier builds its item only when the register fires. Reading a RegistryObject before
     * then fails because it is still empty.
     */
    public static final RegistryObject<Item> STETHOSCOPE =
            ITEMS.register("stethoscope", () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));
    public static final RegistryObject<Item> LOBOTOMY_BRAIN =
            ITEMS.register("lobotomy_brain", () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));
    public static final RegistryObject<Item> SPIDER_LEG =
            ITEMS.register("spider_leg", () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));
    public static final RegistryObject<Item> SPIDER_SWORD =
            ITEMS.register("spider_sword", () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));

    public static final RegistryObject<Item> CITRINE_CHESTPLATE =
            ITEMS.register("citrine_chestplate", () -> new CitrineArmorItem(ModArmorMaterials.CITRINE,
                    EquipmentSlot.CHEST,new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)));

    /**
     * Uses the same food settings as MARIO_MUSHROOM, 2 and 2f. Changing one does not change the
     * other.
     */
    public static final RegistryObject<Item> ZOMBIE_PORKCHOP = ITEMS.register("zombie_porkchop",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)
                    .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(2f)
                            .m_38767_())));

    public static final RegistryObject<Item> MARIO_MUSHROOM = ITEMS.register("mario_mushroom",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.TUTORIAL_TAB)
                    .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(2f).m_38767_())));
    /**
     * Must be called before the registry event so that the suppliers above are picked up.
     */
    public static void register(IEventBus eventBus){
        ITEMS.register(eventBus);
    }
}
