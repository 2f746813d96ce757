// Stand-in for Minecraft's DamageSource (the game is not available here): what hurt an entity, and how.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Unlike Minecraft, where the fall and out-of-world sources also bypass armour, this stub gives
 * them no armour flag at all.
 */
public class DamageSource {
    /** FALL */
    public static final DamageSource f_19315_ = new DamageSource("fall").setIsFall();
    /** OUT_OF_WORLD */
    public static final DamageSource f_19317_ = new DamageSource("outOfWorld").bypassInvul();
    /** GENERIC */
    public static final DamageSource f_19318_ = new DamageSource("generic");

    /** msgId */
    public final String f_19326_;
    private Entity entity;
    private boolean explosion;
    private boolean fall;
    private boolean bypassInvul;

    public DamageSource(String msgId) {
        this.f_19326_ = msgId;
    }

    /** playerAttack */
    public static DamageSource m_19344_(Player player) {
        return by("player", player);
    }

    /** mobAttack */
    public static DamageSource m_19370_(LivingEntity mob) {
        return by("mob", mob);
    }

    private static DamageSource by(String msgId, Entity entity) {
        DamageSource source = new DamageSource(msgId);
        source.entity = entity;
        return source;
    }

    /** getEntity: who is to blame */
    public Entity m_7639_() {
        return entity;
    }

    /** isExplosion */
    public boolean m_19372_() {
        return explosion;
    }

    /** setExplosion */
    public DamageSource m_19375_() {
        this.explosion = true;
        return this;
    }

    /** isFall */
    public boolean m_146707_() {
        return fall;
    }

    private DamageSource setIsFall() {
        this.fall = true;
        return this;
    }

    private DamageSource bypassInvul() {
        this.bypassInvul = true;
        return this;
    }

    /** isBypassInvul */
    public boolean m_19378_() {
        return bypassInvul;
    }

    /** isCreativePlayer */
    public boolean m_19390_() {
        return entity instanceof Player player && player.m_150110_().f_35937_;
    }
}
