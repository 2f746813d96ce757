// Stand-in for Minecraft's Projectile (the game is not available here): its owner and the motion it is
// shot with; it does not fly here.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** Starts at the shooter's eyes, owned by the shooter. */
    protected Projectile(EntityType<? extends Projectile> type, Entity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_());
        m_5602_(shooter);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    /** setOwner */
    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    /** shoot: along the direction at the velocity, spread by the inaccuracy */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        double spread = 0.015D * inaccuracy;
        m_20256_(new Vec3((x / length + (f_19796_.m_188500_() - 0.5D) * spread) * velocity,
                (y / length + (f_19796_.m_188500_() - 0.5D) * spread) * velocity,
                (z / length + (f_19796_.m_188500_() - 0.5D) * spread) * velocity));
        m_146922_((float) Math.toDegrees(Math.atan2(x, z)));
        m_146926_((float) Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z))));
    }

    /** shootFromRotation: along the shooter's view, pitched by the extra angle */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        double y = -Math.sin(Math.toRadians(xRot + zRot));
        double z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        m_6686_(x, y, z, velocity, inaccuracy);
    }
}
