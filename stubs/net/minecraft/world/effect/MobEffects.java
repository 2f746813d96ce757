// Stand-in for Minecraft's MobEffects (the game is not available here): the effects this mod gives.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect("speed");
    public static final MobEffect f_19597_ = new MobEffect("slowness");
    public static final MobEffect f_19603_ = new MobEffect("jump_boost");
    public static final MobEffect f_19609_ = new MobEffect("invisibility");
}
