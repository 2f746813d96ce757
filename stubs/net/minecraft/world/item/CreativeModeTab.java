// Stand-in for Minecraft's CreativeModeTab (the game is not available here): only what this mod uses.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
    private final String label;
    private ItemStack iconItemStack;

    public CreativeModeTab(String label) {
        this.label = label;
    }

    /** The icon, made once by makeIcon and kept, as the creative screen draws it. */
    public ItemStack getIconItem() {
        if (iconItemStack == null) {
            iconItemStack = m_6976_();
        }
        return iconItemStack;
    }

    public abstract ItemStack m_6976_();
}
