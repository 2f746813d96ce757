/*
 * Defines a CrossBreedAnimal that adds no AI goals and registers a single GeckoLib controller that
 * loops the praying clip. sheared is written from two places: m_6469_ sets it on hits, and m_8119_
 * overwrites it on every tick while the entity has a name. A hit can therefore set sheared only
 * for as long as the entity is unnamed or its name contains "a". The variant, times_hurt and
 * times_swabbed fields are public state that this class sets up but does not change.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PlayerRideable;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Stationary mob that plays only the praying animation. It ignores all damage but the void and
 * /kill, and derives sheared from its name.
 */
public class NATwoEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable
{
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * The upper bound is exclusive, so variant starts as 0, 1 or 2.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 3);
    public boolean sheared = false;
    /**
     * -1 marks "never hit"; m_6469_ replaces it with the tick of the first hit only.
     */
    public int last_hurt_tick = -1;
    public int times_hurt = 0;
    public int times_swabbed = 0;
    public NATwoEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier setAttributes() {
        // The builder starts from Monster.m_21552_, and f_22279_ is set to 0 where NAThreeEntity
        // uses 0.25.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 10D)
                .m_22268_(Attributes.f_22281_, 1000.0f)
                .m_22268_(Attributes.f_22283_, 0.2F)
                .m_22268_(Attributes.f_22279_, 0)
                .m_22265_();
    }
    /**
     * No goals are added, so this entity has no goal-driven behaviour.
     */
    @Override
    protected void m_8099_()
    {
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Sets the same looping clip on every update and always returns CONTINUE.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.praying", true));


        return PlayState.CONTINUE;

    };

    private PlayState attackPredicate(AnimationEvent event)
    {
        // A punch starts only when the controller state is Stopped. If a swing arrives while a
        // clip is running, f_20911_ stays true and is checked again on later updates.
        if (this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.punch", false));
            this.f_20911_ = false;
        }
        return PlayState.CONTINUE;
    };

    @Override
    public void registerControllers(AnimationData data)
    {
        // Only the praying controller is registered.
        data.addAnimationController(new AnimationController(this, "controller", 3, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn)
    {
        // Step sound at volume 0.15 and pitch 1.0 for any block.
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }
    @Override
    protected SoundEvent m_7515_()
    {
        return SoundEvents.f_11992_;
    }
    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn)
    {
        return SoundEvents.f_12323_;
    }

    @Override
    protected SoundEvent m_5592_()
    {
        return SoundEvents.f_12322_;
    }
    @Override
    protected float m_6121_()
    {
        // Volume 0.2 is applied to the sounds above.
        return 0.2f;
    }
    /**
     * Returns false without calling super, so damage is never applied, except from the void and
     * /kill, which bypass invulnerability. last_hurt_tick
     * records only the first hit's tick and then stays fixed. With a first hit at tick 50, more
     * hits on tick 50 change nothing, while any hit on a later tick sets sheared again.
     */
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount)
    {
        // For sources where m_19378_ is true, handling passes to super.
        if(pSource.m_19378_())
        {
            return super.m_6469_(pSource, pAmount);
        }
        if(this.last_hurt_tick != this.f_19797_)
        {
            this.sheared = true;
            if(this.last_hurt_tick == -1)
            {
                this.last_hurt_tick = this.f_19797_;
            }
        }
        return false;
    }
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent)
    {
        return null;
    }

    /**
     * isFood accepts a stack only when its item is one of these nine.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(
            Items.f_42404_, Items.f_42580_, Items.f_42455_, Items.f_42619_, Items.f_42620_, Items.f_42732_, Items.f_41940_, Items.f_41939_, Items.f_41948_
    );

    @Override
    public boolean isFood(ItemStack pStack)
    {
        return FOOD_ITEMS.test(pStack);
    }

    @Override
    protected float m_6431_(Pose pose, EntityDimensions size)
    {
        // Returns 0.5 for every pose and size.
        return 0.5f;
    }
    @Override
    public void m_8119_()
    {
        if(this.m_7770_() != null)
        {
            // The check is case-sensitive: a name of "Sam" sets sheared and "Bob" clears it. With
            // no name, sheared keeps whatever m_6469_ last set.
            if(this.m_7770_().getString().contains("a"))
            {
                this.sheared = true;
            }
            else
            {
                this.sheared = false;
            }
        }
        // super runs after the name check, so the updated sheared is in place before the parent's
        // tick logic.
        super.m_8119_();
    }

}
