/*
 * A mob whose only goal is looking at players; its size field is synced and saved under "Size",
 * but its animation predicate never reads it. Each tick it counts customTick, calls m_216990_ with
 * f_12503_ when f_19797_ is a multiple of 80, and handles the "D" name effect before the parent
 * tick. m_6469_ applies a hit only on the server and only for the accepted sources, which pairs it
 * with YDEntity, whose target goal seeks out this class. On interaction, m_6071_ prints a line and
 * issues a client-side command before the parent picks the result.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import net.jallazo.jallazo.entity.ModEntityTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Animated animal that only YDEntity attackers, creative players, the void and /kill can hurt;
 * using it sends a trades command.
 */
public class YFEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {

    /**
     * GeckoLib animation factory tied to this instance and exposed by getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * Incremented once per m_8119_ call; unrelated to the 80-tick check, which reads f_19797_.
     */
    public int customTick = 0;

    public boolean isOiled = false;

    public boolean flag = false;

    public int butterfly_variant = -1;

    public int butterfly_color = -1;

    public int last_interact_tick = -1;

    public int already_interacted_tick = -1;

    /**
     * 0 or 1 from nextInt(0, 2) at construction; not saved by m_7380_.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 2);

    public int animation_stage = 0;

    /**
     * Turned on by m_8119_ for a "D" name; never cleared here.
     */
    public boolean sheared=false;

    public boolean second_right_click=false;

    public boolean isZombie = false;

    public int balloon_color = -1;

    public String color="none";

    /**
     * Synced int key made against YFEntity.class; kept in synced data and saved, though predicate
     * ignores it.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(YFEntity.class, EntityDataSerializers.f_135028_);

    public YFEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }



    /**
     * Overrides Monster.m_21552_ defaults with 1, 0, 0.2 and 0.2 before m_22265_ builds the
     * supplier.
     */
    public static AttributeSupplier setAttributes(){
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 1D)
                .m_22268_(Attributes.f_22281_, 0D)
                .m_22268_(Attributes.f_22283_, 0.2f)
                .m_22268_(Attributes.f_22279_, 0.2f)
                .m_22265_();
    }

    @Override
    protected void m_8097_() { //define the data
        super.m_8097_();
        // Added after the parent's entries, with 0 as the starting size.
        this.f_19804_.m_135372_(ID_SIZE, 0);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) { //read the data saved
        // Restores "Size" from the tag before the parent reads its own keys.
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        super.m_7378_(pCompound);
    }

    public int getSize(){
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    /**
     * No range check; any int is stored and synced.
     */
    public void setSize(int NEW_SIZE){
        this.f_19804_.m_135381_(ID_SIZE, NEW_SIZE);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) { //save the data
        super.m_7380_(pCompound);
        pCompound.m_128405_("Size", getSize());
    }

    /**
     * Static list shared by all instances; isFood tests stacks against it.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_41940_, Items.f_42452_, Items.f_42579_, Items.f_42455_, Items.f_42619_,Items.f_42620_,Items.f_42732_,Items.f_41940_,Items.f_41939_,Items.f_41948_);

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    protected void m_8099_() { //register the AI goals
        // The only goal: priority 3, looking at players within 8.0 with probability 1.0; m_8099_
        // does not call super, so no further goals are added on this path.
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F));

    }





    /**
     * Both branches set the same looping idle animation, so movement does not change what plays.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
            return PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        return PlayState.CONTINUE;
    }

    /**
     * Starts walk_and_attack once when f_20911_ is set and the controller is stopped, then clears
     * the flag.
     */
    private PlayState attackPredicate(AnimationEvent event){
        if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)){
            event.getController().markNeedsReload();
            event.getController().setAnimation( new AnimationBuilder().addAnimation("animation.model.walk_and_attack", false));
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;
    }

    /**
     * One controller, "controller", with a 2-tick transition, run by predicate.
     */
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController<>(this, "controller",
                2, this::predicate));
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(SoundEvents.f_11992_,0.15F,1.0F);
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        // Hurt sound f_12506_, differing from the sibling classes' f_12323_.
        return SoundEvents.f_12506_;
    }

    protected SoundEvent m_5592_() {
        // Ambient sound f_12505_, separate from the f_12503_ sound triggered from m_8119_.
        return SoundEvents.f_12505_;
    }

    protected float m_6121_() {
        return 0.2F;
    }




    @Override
    public void m_8119_(){
        customTick++;
        // Called with f_12503_ once every 80 ticks (a mob's ambient sound interval), before the
        // name check and the parent tick.
        if (this.f_19797_ % 80 == 0) {
            this.m_216990_(SoundEvents.f_12503_);
        }

        // While the name starts with "D", the 240-tick, amplifier-5 effect is renewed every tick.
        if(this.m_7770_()!=null&&this.m_7770_().getString().startsWith("D")){
            sheared=true;
            this.m_7292_(new MobEffectInstance(MobEffects.f_19596_,20*12,5));
        }


        super.m_8119_();
    }

    @Override
    public int tickTimer() {
        // f_19797_, the entity's own counter, feeds GeckoLib's timing.
        return this.f_19797_;
    }


    // Only YDEntity attackers, creative players or invulnerability-bypassing sources (the void,
    // /kill) can hurt it, and only on the server
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if ((pSource.m_7639_() instanceof YDEntity) || pSource.m_19390_() || pSource.m_19378_()) {
            // A hit on the client copy is refused, so damage applies only through the server's
            // parent call.
            if (this.f_19853_.f_46443_) {
                return false;
            } else {
                return super.m_6469_(pSource, pAmount);
            }
        } else {
            // Any other source, including a non-YDEntity attacker that fails both m_19390_ and
            // m_19378_, returns false without reaching the parent.
            return false;
        }
    }

    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Breeding yields a MEDIUMDOG entity, not another YFEntity; pOtherParent is not used.
        return ModEntityTypes.MEDIUMDOG.get().m_20615_(pLevel);
    }

    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        // Every interaction prints and then, on the client, sends "customUI load all_trades 0"
        // through the local player, before the parent decides the result.
        System.out.println("loading all trades screen "+pPlayer);
        if (this.f_19853_.f_46443_) {
            // The client-only lookup of the local player sits inside the f_46443_ branch, so it
            // runs only on the client copy.
            LocalPlayer player = Minecraft.m_91087_().f_91074_;

            player.m_234148_("customUI load all_trades 0", null);
        }


        // Unlike YDEntity, this override does not mount the player; the result is whatever the
        // parent returns.
        return super.m_6071_(pPlayer, pHand);
    }

    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Constant for every pose and size.
        return 1.25F;
    }


}
