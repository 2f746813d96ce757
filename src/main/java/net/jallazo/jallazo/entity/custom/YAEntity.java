/*
 * A crossbreed mob animated through GeckoLib that only looks at players and carries a synced
 * integer size saved under the "Size" key. The size lives in ID_SIZE: m_8097_ registers it with 0,
 * m_7378_ loads it, m_7380_ saves it, and getSize and setSize read and write it. A custom name
 * starting with "D" keeps an effect applied tick after tick. Sources that pass m_19378_ reach
 * super's m_6469_ and all others get false, and the offspring method returns null.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PlayerRideable;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class YAEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    private AnimationFactory factory = new AnimationFactory(this);

    public int customTick = 0;

    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * nextInt(0, 2) gives 0 or 1 per instance.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 2);

    public int animation_stage = 0;
    public boolean sheared = false;
    public boolean second_right_click = false;
    public boolean isZombie = false;
    public int balloon_color = -1;
    public String color = "none";

    /**
     * Key for the synced size integer; m_8097_ must register it before getSize or setSize use it.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(YAEntity.class, EntityDataSerializers.f_135028_);

    public YAEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier setAttributes() {
        // Overrides four attributes on Monster.m_21552_() with 2000.0, 0.0, 0.2 and 0.2.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 2000.0)
                .m_22268_(Attributes.f_22281_, 0.0)
                .m_22268_(Attributes.f_22283_, 0.2f)
                .m_22268_(Attributes.f_22279_, 0.2f).m_22265_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Super runs first, then ID_SIZE is added with default 0, so a fresh entity reports size 0
        // until setSize or a load changes it.
        this.f_19804_.m_135372_(ID_SIZE, 0);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        // The size is set before super reads the rest; the "Size" key must match the one m_7380_
        // writes.
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        super.m_7378_(pCompound);
    }

    public int getSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    public void setSize(int NEW_SIZE) {
        this.f_19804_.m_135381_(ID_SIZE, NEW_SIZE);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Written after super's data under "Size"; a saved 3 comes back through m_7378_ as
        // getSize() == 3.
        pCompound.m_128405_("Size", this.getSize());
    }

    /**
     * Ten items that isFood matches a stack against.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42404_ ,Items.f_42452_, Items.f_42579_, Items.f_42455_, Items.f_42619_,
            Items.f_42620_, Items.f_42732_, Items.f_41940_, Items.f_41939_, Items.f_41948_);

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    @Override
    protected void m_8099_() {
        // The only goal added here: looking at players within 8 blocks at priority 3.
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F));
    }

    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        return PlayState.CONTINUE;
    }
    /**
     * Starts the one-shot "animation.model.walk_and_attack" clip only when f_20911_ is true and
     * the controller is Stopped. It calls markNeedsReload first so the clip plays from its start,
     * then clears f_20911_, so one setting of the flag starts exactly one play.
     */
    private PlayState attackPredicate(AnimationEvent event) {
        if (this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController()
                    .setAnimation(new AnimationBuilder().addAnimation("animation.model.walk_and_attack", false));
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Registers a single controller named "controller", driven by predicate, with a 5-tick
        // transition.
        data.addAnimationController(new AnimationController(this, "controller", 5, this::predicate));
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

    protected SoundEvent m_7975_(DamageSource damageSourceIn){
        return SoundEvents.f_11990_;
    }

    protected SoundEvent m_5592_(){
        return SoundEvents.f_11988_;
    }

    @Override
    protected float m_6121_() {
        return 0.2F;
    }

    @Override
    public void m_8119_() {
        customTick++;
        // While the name starts with "D", every tick sets sheared and re-adds f_19596_ for 240 at
        // amplifier 5, so the effect is refreshed for as long as the name holds; "dog" does not
        // match.
        if (this.m_7770_() != null) {
            if (m_7770_().getString().startsWith("D")) {
                sheared = true;
                this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 5));
            }
        }
        if (!this.f_19853_.f_46443_) {
        }
        super.m_8119_();
    }

    public int tickTimer() {
        // Returns f_19797_, not customTick.
        return this.f_19797_;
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
        return null;
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Returns 2.3 for every pose and size.
        return 2.3f;
    }
}
