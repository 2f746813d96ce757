// Stand-in for Minecraft's Arrow (the game is not available here).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
    public static final EntityType<Arrow> TYPE = new EntityType<>(null);

    public Arrow(Level level, LivingEntity shooter) {
        super(TYPE, shooter, level);
    }
}
