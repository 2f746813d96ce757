/*
 * Defines a GeckoLib-animated mob that targets and melee-attacks players and loops a walk or idle
 * animation depending on whether it is moving. It keeps an integer size in synced entity data,
 * saved and loaded under the "Size" key. Every damage call scatters 640 item entities around it.
 * On the server, each damage call also runs four summon commands that place two mini_doctor and
 * two mini_patient entities at it. The tick override renews a status effect while its name starts
 * with "D", then hands off to the parent tick.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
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
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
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

public class HospitalVillagerEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    /**
     * Returned by getFactory so GeckoLib can hold this instance's animation state; each entity
     * builds its own, wrapping itself.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Incremented at the start of each m_8119_ call, separate from the inherited f_19797_ counter
     * that tickTimer returns.
     */
    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * Rolled once per instance at construction: nextInt(0, 2) yields 0 or 1. The save methods here
     * write only Size, so they do not keep this value.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 2);
    public int animation_stage = 0;
    /**
     * Set true in m_8119_ when the name starts with "D"; nothing in this class sets it back to
     * false.
     */
    public boolean sheared = false;
    public boolean second_right_click = false;
    public boolean isZombie = false;
    public int balloon_color = -1;
    public String color = "none";

    /**
     * Synced integer behind getSize and setSize; m_8097_ gives it 0 and the tag key "Size" carries
     * it through saves.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(HospitalVillagerEntity.class, EntityDataSerializers.f_135028_);
    public HospitalVillagerEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 1.0D)
                .m_22268_(Attributes.f_22281_, 0.0D)
                .m_22268_(Attributes.f_22283_, 0.2F)
                .m_22268_(Attributes.f_22279_, 0.2F).m_22265_();
    }

    /**
     * Super runs first so the parent's synced entries are registered, then ID_SIZE is added
     * starting at 0.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ID_SIZE, 0);
    }

    /**
     * Size is restored before the parent reads the rest of the tag; the value m_7380_ writes
     * round-trips through here.
     */
    public void m_7378_(CompoundTag pCompound) {
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        super.m_7378_(pCompound);
    }

    public int getSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }
    /**
     * Goes through synced data rather than a plain field, so the new value is shared with the
     * copies tracking this entity.
     */
    public void setSize(int newSize){
        this.f_19804_.m_135381_(ID_SIZE, newSize);
    }



    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Size", this.getSize());
    }

    /**
     * Used by isFood, which counts a stack as food when its item is one of these.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42404_, Items.f_42452_, Items.f_42579_, Items.f_42455_, Items.f_42619_,Items.f_42620_, Items.f_42732_, Items.f_41940_, Items.f_41939_, Items.f_41948_);

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    /**
     * Super is not called, so only these goals are added here. Lower numbers win: melee at 1
     * outranks watching players at 3, strolling at 4 and looking around at 5. The second selector
     * picks the nearest player as the target the melee goal chases.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, false));
        this.f_21345_.m_25352_(4,  new WaterAvoidingRandomStrollGoal(this, 1.0, 0.5F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false));
    }

    /**
     * Re-decided on every evaluation: walk while GeckoLib reports movement, idle otherwise. Both
     * clips loop, and CONTINUE keeps the controller running.
     */
    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        return PlayState.CONTINUE;
    }

    /**
     * Starts the one-shot walk_and_attack clip only when f_20911_ is set and the controller has
     * stopped. markNeedsReload makes it restart from the beginning, and clearing f_20911_ keeps it
     * from being queued again until the flag is set anew.
     */
    private PlayState attackPredicate(AnimationEvent event) {
        if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk_and_attack", false));
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;
    }


    public void registerControllers(AnimationData data) {
        // A transition length of 0 makes switches between walk and idle cut over at once.
        AnimationController controller = new AnimationController(this, "controller", 0, this::predicate);

        data.addAnimationController(controller);
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * The same step sound plays at volume 0.15 and pitch 1.0, whatever the block.
     */
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12506_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12505_;
    }

    protected float m_6121_() {
        return 0.2F;
    }


    public void m_8119_() {
        this.customTick++;

        // m_7770_ may return null, so it is checked before its text is read. Because this runs
        // every tick, the 240-tick, amplifier-5 effect is applied again on each tick while the
        // name starts with "D".
        if (this.m_7770_() != null && this.m_7770_().getString().startsWith("D")) {
            this.sheared = true;
            this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 5));
        }

        if (!this.f_19853_.f_46443_) {
        }

        // The parent tick runs last, after the counter and effect updates.
        super.m_8119_();
    }

    public int tickTimer() {
        return this.f_19797_;
    }

    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // This loop runs before any side check, so each call creates 640 item entities of
        // Items.f_42616_. They are placed at m_20208_(1) and m_20262_(1), one block above
        // m_20186_().
        for (int i = 0; i < 640; i++) {
            ItemEntity itementity = new ItemEntity(f_19853_, m_20208_(1), m_20186_()+ 1, m_20262_(1), Items.f_42616_.m_7968_());
            f_19853_.m_7967_(itementity);
        }
        // Only on the server side: each line goes through the server's command dispatcher with the
        // server's own source. f_19821_ is appended after "execute at" to set where the ~ ~ ~
        // summons land, giving two of each mini entity per call.
        if (!this.f_19853_.f_46443_) {
            MinecraftServer server = this.f_19853_.m_7654_();
            server.m_129892_().m_230957_(server.m_129893_(), "execute at " + this.f_19821_ + " run summon jallazo:mini_doctor ~ ~ ~");
            server.m_129892_().m_230957_(server.m_129893_(), "execute at " + this.f_19821_ + " run summon jallazo:mini_doctor ~ ~ ~");
            server.m_129892_().m_230957_(server.m_129893_(), "execute at " + this.f_19821_ + " run summon jallazo:mini_patient ~ ~ ~");
            server.m_129892_().m_230957_(server.m_129893_(), "execute at " + this.f_19821_ + " run summon jallazo:mini_patient ~ ~ ~");
        }
        // The drops and summons happen before super decides on the damage, so they occur even when
        // this returns false.
        return super.m_6469_(pSource, pAmount);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;
    }

    /**
     * Eye height is fixed at 1.75 for every pose and size.
     */
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        return 1.75F;
    }
}
