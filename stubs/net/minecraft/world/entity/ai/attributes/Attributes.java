// Stand-in for Minecraft's Attributes (the game is not available here): the attributes this mod sets.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    /** MAX_HEALTH */
    public static final Attribute f_22276_ = new Attribute("generic.max_health", 20.0D);
    /** FOLLOW_RANGE */
    public static final Attribute f_22277_ = new Attribute("generic.follow_range", 32.0D);
    /** KNOCKBACK_RESISTANCE */
    public static final Attribute f_22278_ = new Attribute("generic.knockback_resistance", 0.0D);
    /** MOVEMENT_SPEED */
    public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.7D);
    /** ATTACK_DAMAGE */
    public static final Attribute f_22281_ = new Attribute("generic.attack_damage", 2.0D);
    /** ATTACK_SPEED */
    public static final Attribute f_22283_ = new Attribute("generic.attack_speed", 4.0D);
    /** ARMOR */
    public static final Attribute f_22284_ = new Attribute("generic.armor", 0.0D);
    /** SPAWN_REINFORCEMENTS_CHANCE */
    public static final Attribute f_22287_ = new Attribute("zombie.spawn_reinforcements", 0.0D);
}
