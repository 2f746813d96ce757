/*
 * Defines a mob whose state lives mostly in eight synced data entries: the static accessors
 * declare them, m_8097_ gives their defaults, m_7380_ saves them under string keys and m_7378_
 * restores them. The Size entry drives most behavior. Right-clicking with the stethoscope on the
 * server steps it from 0 to 1, then to 2 while dropping a brain item. The GeckoLib predicate picks
 * a looping animation from Size, and the per-tick method reacts to a size of 10. The head and body
 * removal flags pick the hurt and death sounds and, with standing in water, set Waterlogged and
 * spawn particles.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import net.jallazo.jallazo.entity.ModEntityTypes;
import net.jallazo.jallazo.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ModPig extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {

    /**
     * Handed to GeckoLib through getFactory, so each instance keeps its own animation state.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * Each accessor is registered against ModPig.class and only gets a value in m_8097_. Size
     * starts at 0 and every boolean starts false.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(ModPig.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Boolean> HEAD_REMOVED = SynchedEntityData.m_135353_(ModPig.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> BODY_REMOVED = SynchedEntityData.m_135353_(ModPig.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> BEHEADED = SynchedEntityData.m_135353_(ModPig.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> WATERLOGGED = SynchedEntityData.m_135353_(ModPig.class, EntityDataSerializers.f_135035_);
    
    public static final EntityDataAccessor<Boolean> NEW_HEAD = SynchedEntityData.m_135353_(ModPig.class, EntityDataSerializers.f_135035_);

    public static final EntityDataAccessor<Boolean> NEW_HEAD_SKIN = SynchedEntityData.m_135353_(ModPig.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> NEW_BODY_SKIN = SynchedEntityData.m_135353_(ModPig.class, EntityDataSerializers.f_135035_);

    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;
    
    public int butterfly_variant = -1;
    public int butterfly_color = -1;

    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;

    /**
     * Rolled as 0 or 1 (the upper bound 2 is exclusive) each time an instance is constructed. It
     * is not among the keys m_7380_ writes, so it is not kept across a save.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 2);

    public int animation_stage = 0;
    
    public boolean sheared = false;
    public boolean second_right_click = false;
    public boolean isZombie = false;
    public int balloon_color = -1;
    public int times_hurt = 0;
    public int last_hurt_tick = 0;
    public int last_spell_tick = 0;

    public boolean breaking_block = false;
    public Vec3 block_to_break;
    public int breaking_block_tick = -1;

    public String color = "none";

    public ModPig(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Starts from Monster.m_21552_ and sets four attribute values before m_22265_ finishes the
     * supplier.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 100D)
                .m_22268_(Attributes.f_22281_, 0D)
                .m_22268_(Attributes.f_22283_, 0.2f)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22265_();
    }

    @Override
    protected void m_8097_() {
        // Calls super first so the inherited entries exist before this class adds its eight, each
        // with its starting value.
        super.m_8097_();
        this.f_19804_.m_135372_(ID_SIZE, 0);
        this.f_19804_.m_135372_(HEAD_REMOVED, false);
        this.f_19804_.m_135372_(BODY_REMOVED, false);
        this.f_19804_.m_135372_(BEHEADED, false);
        this.f_19804_.m_135372_(WATERLOGGED, false);
        this.f_19804_.m_135372_(NEW_HEAD, false);
        this.f_19804_.m_135372_(NEW_HEAD_SKIN, false);
        this.f_19804_.m_135372_(NEW_BODY_SKIN, false);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        // The keys must match the ones written in m_7380_ exactly. Renaming either side makes
        // saved pigs load with the defaults for that entry. The synced values are restored before
        // super reads its own data.
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        this.f_19804_.m_135381_(HEAD_REMOVED, pCompound.m_128471_("HeadRemoved"));
        this.f_19804_.m_135381_(BODY_REMOVED, pCompound.m_128471_("BodyRemoved"));
        this.f_19804_.m_135381_(BEHEADED, pCompound.m_128471_("Beheaded"));
        this.f_19804_.m_135381_(WATERLOGGED, pCompound.m_128471_("Waterlogged"));
        this.f_19804_.m_135381_(NEW_HEAD, pCompound.m_128471_("NH"));
        this.f_19804_.m_135381_(NEW_HEAD_SKIN, pCompound.m_128471_("NHS"));
        this.f_19804_.m_135381_(NEW_BODY_SKIN, pCompound.m_128471_("NBS"));
        super.m_7378_(pCompound);
    }

    /**
     * These getters read the synced store rather than plain fields, so client and server see the
     * same values for the animation and sound logic.
     */
    public int getSize() {return this.f_19804_.m_135370_(ID_SIZE);}
    public boolean getHeadRemoved() {return this.f_19804_.m_135370_(HEAD_REMOVED);}
    public boolean getBodyRemoved() {return this.f_19804_.m_135370_(BODY_REMOVED);}
    public boolean getBeheaded() {return this.f_19804_.m_135370_(BEHEADED);}
    public boolean getWaterlogged() {return this.f_19804_.m_135370_(WATERLOGGED);}
    public boolean getNewHead() {return this.f_19804_.m_135370_(NEW_HEAD);}
    public boolean getNewHeadSkin() {return this.f_19804_.m_135370_(NEW_HEAD_SKIN);}
    public boolean getNewBodySkin() {return this.f_19804_.m_135370_(NEW_BODY_SKIN);}

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Writes the same eight keys m_7378_ reads back, after the inherited data from super.
        pCompound.m_128405_("Size", this.getSize());
        pCompound.m_128379_("HeadRemoved", this.getHeadRemoved());
        pCompound.m_128379_("BodyRemoved", this.getBodyRemoved());
        pCompound.m_128379_("Beheaded", this.getBeheaded());
        pCompound.m_128379_("Waterlogged", this.getWaterlogged());
        pCompound.m_128379_("NH", this.getNewHead());
        pCompound.m_128379_("NHS", this.getNewHeadSkin());
        pCompound.m_128379_("NBS", this.getNewBodySkin());
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // Matches the stack against the eight items in FOOD_ITEMS. TemptGoal in m_8099_ uses the
        // same ingredient, so anything that lures the mob also counts as its food.
        return FOOD_ITEMS.test(stack);
    }

    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42485_, 
                                                                Items.f_42455_,
                                                                Items.f_42619_,
                                                                Items.f_42620_,
                                                                Items.f_42732_,
                                                                Items.f_41940_,
                                                                Items.f_41939_,
                                                                Items.f_41948_
                                                                );

    @Override
    protected void m_8099_() {
        // CustomBreedGoal is added with priority 1, TemptGoal with 2 at speed 1.2, and the look
        // goal with 3.
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F, false));
        this.f_21345_.m_25352_(1, new CustomBreedGoal(this, 1));
        this.f_21345_.m_25352_(2, new TemptGoal(this, 1.2, FOOD_ITEMS, false));
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // idea is that if they're frozen, they can't move, so don't play a run animation.
        if (this.getSize() == 10) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.FROZEN", true));
            return PlayState.CONTINUE;
        }
        
        // The branches are checked in order, and each one returns. Size 10 shows the frozen loop
        // whether moving or not. Size 2 and size 1 each pick a move or idle loop. Any other size,
        // including the starting 0, falls through to the plain move and idle loops.
        if(this.getSize() == 2){
            if(event.isMoving()){
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move_lobotomy", true));
                return PlayState.CONTINUE;
            }
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_lobotomy", true));
            return PlayState.CONTINUE;
        }
        
        if(this.getSize() == 1){
            if(event.isMoving()){
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move_brain_exposed", true));
                return PlayState.CONTINUE;
            }
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_brain_exposed", true));
            return PlayState.CONTINUE;
        }


        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move", true));
            return PlayState.CONTINUE;
        }
        
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        return PlayState.CONTINUE;
    }

    private PlayState attackPredicate(AnimationEvent event) {
        
        // When f_20911_ is set, the method reloads the controller, plays pinch2 once without
        // looping and then clears the flag. This way one set of the flag starts the animation a
        // single time instead of restarting it on every frame.
        if (this.f_20911_) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.pinch2", false));
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Registers a single controller named "controller" with a transition length of 0, driven
        // by predicate. attackPredicate is not attached to any controller here.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Every step plays the same sound at volume 0.15 and pitch 1.0, whatever block is stepped
        // on.
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        // The alternate sound plays only when both head and body are removed. If just one of them
        // is removed, the normal sound plays.
        if (this.getBodyRemoved() && this.getHeadRemoved())
            return SoundEvents.f_12008_;
        return SoundEvents.f_12235_;
    }

    @Override
    protected SoundEvent m_5592_() {
        // Uses the same both-removed test as the hurt sound to choose between the two death
        // sounds.
        if (this.getBodyRemoved() && this.getHeadRemoved())
            return SoundEvents.f_12059_;
        return SoundEvents.f_12234_;
    }

    @Override
    protected float m_6121_() {
        return 1.0F;
    }


    @Override
    public void m_8119_() {
        // While Size is 10, every tick reapplies an effect lasting 240 ticks at amplifier 255,
        // with the last two arguments false, then calls m_148096_ on the goal selector. This keeps
        // the effect from running out while the mob stays in that state.
        if(this.getSize() == 10){
            this.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 240, 255, false, false));
            this.f_21345_.m_148096_();
        }

        // This is evaluated every tick on both sides: the server sets the flag and the client shows
        // the particles. The flag turns true only while standing in plain water with both head and
        // body removed, and is cleared on any other tick, so it never stays set after leaving water.
        if (m_20075_().equals(Blocks.f_49990_.m_49966_()) && getBodyRemoved() && getHeadRemoved()) {
            if(!f_19853_.m_5776_()) this.f_19804_.m_135381_(WATERLOGGED, true);
            // Spawns ten particles per tick at random points within 0.6 of the body's width, 0.5
            // above the reference height the code reads.
            for (int i = 0; i < 10; i++) 
                f_19853_.m_7106_(ParticleTypes.f_123803_, m_20208_(0.6), m_20187_() + 0.5D, m_20262_(0.6), (f_19796_.m_188500_() - 0.5D) * 0.5D, -f_19796_.m_188500_() * 0.5D, (f_19796_.m_188500_() - 0.5D) * 0.5D);
        } else if(!f_19853_.m_5776_()) {
            this.f_19804_.m_135381_(WATERLOGGED, false);
        }	
        
        // Counts calls to this method. It is incremented before super runs, so anything super
        // triggers already sees the new count.
        customTick++;
        
        super.m_8119_();
    }

    public int tickTimer () {
        // Exposes the inherited tick counter f_19797_, which is separate from customTick.
        return f_19797_;
    }

    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {

        ItemStack itemstack = pPlayer.m_21120_(pHand);

        if(itemstack.m_41720_() == ModItems.STETHOSCOPE.get()){
            // Size changes only on the server side, which m_5776_ being false selects. The synced
            // entry then carries the new value to clients. Example: the first use turns 0 into 1,
            // the second drops the brain item and turns 1 into 2, and later uses change nothing.
            if(!f_19853_.m_5776_()){
                if (this.getSize() == 0) {
                    this.f_19804_.m_135381_(ID_SIZE, 1);
                } else if(this.getSize() == 1) {
                    // The brain item is placed 1.5 above the mob's position so it appears over the
                    // body.
                    ItemEntity itementity = new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_() + 1.5D, this.m_20189_(), ModItems.LOBOTOMY_BRAIN.get().m_7968_());
                    // The loop body runs exactly once, adding the single ItemEntity.
                    for(int i = 0; i < 1; i++){
                        this.f_19853_.m_7967_(itementity);
                    }
                    this.f_19804_.m_135381_(ID_SIZE, 2);
                }
            }

        }

        // Every interaction, including a stethoscope use, still reaches super. So taming, feeding
        // or other inherited handling can still run after the size change.
        return super.m_6071_(pPlayer, pHand);
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        
        // Passes damage to super unchanged.
        return super.m_6469_(pSource, pAmount);
    }

    
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob parent) {
        
        // Whatever the other parent is, the offspring is always a new entity of type YI created in
        // the given level.
        return ModEntityTypes.YI.get().m_20615_(pLevel);
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Returns 0.81 for every pose and size.
        return 0.81F;
    }
    
}
