/*
 * A hostile crossbreed mob animated through GeckoLib. It targets the nearest Player and attacks in
 * melee, and it gives two fire path types a value of 0. Sources that pass m_19378_ reach super's
 * m_6469_, while every other source gets false. Each tick m_8119_ sets sheared from the custom
 * name before super runs. Interaction answers one item with a sound, passes food to the superclass
 * and returns early for everything else, and its offspring method returns null.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class SquirtleEntity extends CrossBreedAnimal implements IAnimatable {
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * Three items; isFood matches against them, and m_6071_ forwards only these to super.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42697_, Items.f_42620_, Items.f_42732_);

    /**
     * nextInt(0, 2) gives 0 or 1 per instance.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 2);

    public boolean underwater = false;
    /**
     * Set from the custom name in m_8119_ and never cleared in this class.
     */
    public boolean sheared = false;

    public SquirtleEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Both fire path types get 0, alongside m_6060_ answering false unconditionally.
        this.m_21441_(BlockPathTypes.DANGER_FIRE, 0);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, 0);
    }

    public boolean m_6060_() {
        return false;
    }

    public static AttributeSupplier setAttributes() {
        // Four attribute overrides on Monster.m_21552_(): 10.0, 1.0, 1.0 and 0.15.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0)
                .m_22268_(Attributes.f_22281_, 1.0)
                .m_22268_(Attributes.f_22283_, 1.0)
                .m_22268_(Attributes.f_22279_, 0.15f).m_22265_();
    }

    @Override
    protected void m_8099_() {
        // The target goal on f_21346_ picks the nearest Player, and the priority-1 MeleeAttackGoal
        // on f_21345_ moves to that target at speed 1; without a target the melee goal has nothing
        // to chase.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1, false));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
    }

    /**
     * Moving or not, the same looping idle clip is set.
     */
    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A 2-tick transition between clips.
        data.addAnimationController(new AnimationController(this, "controller", 2, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Plays step sound at given x, y, z for the entity
     */
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Plays f_11992_ at volume 0.15 and pitch 1.0 on every step, whatever pos or block.
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12320_;
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn){
        return SoundEvents.f_12442_;
    }

    protected SoundEvent m_5592_(){
        return SoundEvents.f_12322_;
    }

    @Override
    protected float m_6121_() {
        return 1.0F;
    }

    @Override
    public void m_8119_() {
        if (this.m_7770_() != null) {
            // The prefix check is case-sensitive: "Vee" sets sheared and "vee" does not, and once
            // set it stays true after a rename.
            if (m_7770_().getString().startsWith("V")) {
                sheared = true;
            }
        }

        super.m_8119_();
    }

    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // Only when m_6162_() is false; plays f_11833_ at volume and pitch 1.0 for the player,
        // leaves the stack unchanged and returns the same m_19078_ result as non-food items.
        if (itemstack.m_150930_(Items.f_42446_) && !this.m_6162_()) {
            pPlayer.m_5496_(SoundEvents.f_11833_, 1.0F, 1.0F);
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        }

        // Its food goes to the superclass, which feeds it; every other item returns here.
        return this.isFood(itemstack) ? super.m_6071_(pPlayer, pHand) : InteractionResult.m_19078_(this.f_19853_.f_46443_);
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Only the void and /kill, which bypass invulnerability, reach super; anything else
        // returns false.
        if (pSource.m_19378_()) {
            return super.m_6469_(pSource, pAmount);
        }
        return false;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Offspring is null whatever pOtherParent is.
        return null;
    }

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }


}
