// Stand-in for Minecraft's Snowball (the game is not available here).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Snowball extends Projectile {
    public static final EntityType<Snowball> TYPE = new EntityType<>(null);

    public Snowball(Level level, LivingEntity shooter) {
        super(TYPE, shooter, level);
    }
}
