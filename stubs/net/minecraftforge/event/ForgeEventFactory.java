// Stand-in for Forge's ForgeEventFactory (Forge is not available here): only what this mod uses.
package net.minecraftforge.event;

import java.util.function.Consumer;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class ForgeEventFactory {
    /** Whether a living entity may turn into another type; no mod here stops a conversion. */
    public static boolean canLivingConvert(LivingEntity entity, EntityType<? extends LivingEntity> outcome, Consumer<Integer> timer) {
        return true;
    }

    /** Tells the mods that a conversion happened. */
    public static void onLivingConvert(LivingEntity entity, LivingEntity outcome) {
    }
}
