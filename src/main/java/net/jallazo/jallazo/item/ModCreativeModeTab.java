/*
 * Defines the shared creative tab that every item in ModItems passes to its properties.
 */
package net.jallazo.jallazo.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeModeTab {

    public static final CreativeModeTab TUTORIAL_TAB = new CreativeModeTab("tutorialtab") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ModItems.STETHOSCOPE.get());
        }
    };
}
