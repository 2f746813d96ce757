// Stand-in for Minecraft's Snowball (the game is not available here).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;

public class Snowball extends Projectile {
    /**
     * Built without a factory, unlike Minecraft's snowball type.
     */
    public static final EntityType<Snowball> TYPE = EntityType.Builder.<Snowball>m_20704_(null, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("snowball");

    public Snowball(Level level, LivingEntity shooter) {
        super(TYPE, shooter, level);
    }
}
