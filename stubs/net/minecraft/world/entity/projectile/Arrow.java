// Stand-in for Minecraft's Arrow (the game is not available here).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
    /**
     * Built without a factory, unlike Minecraft's arrow type.
     */
    public static final EntityType<Arrow> TYPE = EntityType.Builder.<Arrow>m_20704_(null, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("arrow");

    public Arrow(Level level, LivingEntity shooter) {
        super(TYPE, shooter, level);
    }
}
