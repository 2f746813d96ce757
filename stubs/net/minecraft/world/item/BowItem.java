// Stand-in for Minecraft's BowItem (the game is not available here): only what this mod uses.
package net.minecraft.world.item;

import net.minecraft.world.entity.projectile.AbstractArrow;

public class BowItem extends Item {
    public BowItem(Item.Properties properties) {
        super(properties);
    }

    /** Forge's hook: a bow may change the arrow it shoots; a plain bow keeps it. */
    public AbstractArrow customArrow(AbstractArrow arrow) {
        return arrow;
    }
}
