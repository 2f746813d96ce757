/*
 * Rideable animal built on CrossBreedAnimal whose saddle flag and boost timer live in the entity's
 * synched data and are driven by an ItemBasedSteering helper. That helper shares the same data
 * keys and writes into the same compound tag as the entity. Right-clicking with a non-food item
 * mounts a saddled animal; other cases fall through to the superclass and then to saddle handling.
 * Movement is passed through m_20854_ with the steering helper, and control goes only to a player
 * holding one specific item. Damage updates a per-tick hurt counter, and lightning can replace the
 * animal with a ZombifiedPiglin.
 */
package net.jallazo.jallazo.entity.custom;

import com.google.common.collect.UnmodifiableIterator;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ItemBasedSteering;
import net.minecraft.world.entity.ItemSteerable;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.DismountHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class CustomPig extends CrossBreedAnimal implements ItemSteerable, Saddleable {
    /**
     * Boolean saddle key and integer boost key; both get defaults in m_8097_ and are handed to the
     * steering helper.
     */
    private static final EntityDataAccessor<Boolean> DATA_SADDLE_ID = SynchedEntityData.m_135353_(CustomPig.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> DATA_BOOST_TIME = SynchedEntityData.m_135353_(CustomPig.class, EntityDataSerializers.f_135028_);
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42619_, Items.f_42620_, Items.f_42732_);
    /**
     * Built from the superclass's f_19804_, so the helper reads and writes the same synced values
     * that m_8097_ defines.
     */
    private final ItemBasedSteering steering = new ItemBasedSteering(this.f_19804_, DATA_BOOST_TIME, DATA_SADDLE_ID);

    /**
     * Capped at 5 and raised at most once per f_19797_ value; read from outside since it is
     * public.
     */
    public int times_hurt = 0;
    public int last_hurt_tick = -1;
    public boolean was_hit = false;
    public boolean sheared = false;

    public CustomPig(EntityType<? extends CustomPig> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Two calls with the same f_19797_ count once: at tick 40, the first call sets last_hurt_tick
     * to 40 and the second fails the strict greater-than. Starting at -1 lets a hit at tick 0
     * count. sheared is set on every call, counted or not.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_19797_ > last_hurt_tick && times_hurt < 5) {
            last_hurt_tick = f_19797_;
            times_hurt+=1;
        }
        sheared=true;
        return super.m_6469_(source, amount);
    }

    //AI
    protected void m_8099_() {
        // The only goal added here: priority 3, tracking Player within 6.0.
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
    }

    /**
     * Builder with f_22276_ 10 and f_22279_ 0.25, left unbuilt so callers can add more.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.25D);
    }


    /**
     * A separate, already built set starting from Monster's builder; its f_22279_ is the float
     * 0.15F widened to double.
     */
    public static AttributeSupplier setAttributes(){
        return Monster.m_21552_().m_22268_(Attributes.f_22276_, 100D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22283_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.15F).m_22265_();
    }

    @Nullable
    public Entity m_6688_() {
        // Returns the m_146895_ entity only when it passes canBeControlledBy; otherwise null.
        Entity entity = this.m_146895_();
        return entity != null && this.canBeControlledBy(entity) ? entity : null;
    }

    private boolean canBeControlledBy(Entity entity) {
        // Without m_6254_ (the steering flag) nobody controls it; with it, only a Player holding
        // Items.f_42684_ in either hand does.
        if (!this.m_6254_()) {
            return false;
        } else {
            if (entity instanceof Player player) {
                return player.m_21205_().m_150930_(Items.f_42684_) || player.m_21206_().m_150930_(Items.f_42684_);
            }
            return false;
        }
    }

    public void m_7350_(EntityDataAccessor<?> key) {
        // Steering is told of boost changes only when f_19853_.f_46443_ is true; super is called
        // for every key.
        if (DATA_BOOST_TIME.equals(key) && this.f_19853_.f_46443_) {
            this.steering.m_20844_();
        }

        super.m_7350_(key);
    }

    protected void m_8097_() {
        // Super runs first, then both keys are defined with defaults false and 0, which the
        // steering helper expects to exist.
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_SADDLE_ID, false);
        this.f_19804_.m_135372_(DATA_BOOST_TIME, 0);
    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Steering state goes into the same tag after the superclass data, and is read back in
        // m_7378_ the same way.
        this.steering.m_20847_(compound);
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.steering.m_20852_(compound);
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12233_;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12235_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12234_;
    }

    protected void m_7355_(BlockPos pos, BlockState block) {
        // Plays f_12237_ at volume 0.15 and pitch 1.0 whatever the position or block.
        this.m_5496_(SoundEvents.f_12237_, 0.15F, 1.0F);
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        boolean is_food = isFood(player.m_21120_(hand));
        // Mounting needs a non-food held item, m_6254_ true, m_20160_ false and m_36341_ false;
        // food always takes the superclass path.
        if (!is_food&&this.m_6254_() && !this.m_20160_() && !player.m_36341_()) {
            if (!this.f_19853_.f_46443_) {
                // The rider is attached only when f_46443_ is false; both sides return the
                // m_19078_ result.
                player.m_20329_(this);
            }

            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        } else {
            InteractionResult interactionresult = super.m_6071_(player, hand);
            // If the superclass did not consume the click, a held Items.f_42450_ gets its own
            // m_41647_ handling on this entity; anything else passes.
            if (!interactionresult.m_19077_()) {
                ItemStack itemstack = player.m_21120_(hand);
                return itemstack.m_150930_(Items.f_42450_) ? itemstack.m_41647_(player, this, hand) : InteractionResult.PASS;
            } else {
                return interactionresult;
            }
        }
    }

    public boolean m_6741_() {
        return this.m_6084_() && !this.m_6162_();
    }

    protected void m_5907_() {
        super.m_5907_();
        // Drops Items.f_42450_ in addition to the superclass's drops only when the steering flag
        // is set.
        if (this.m_6254_()) {
            this.m_19998_(Items.f_42450_);
        }

    }

    public boolean m_6254_() {
        return this.steering.m_20851_();
    }

    public void m_5853_(@Nullable SoundSource source) {
        // Sets the flag in the helper; the sound plays only if a source is given, at volume 0.5
        // and pitch 1.0.
        this.steering.m_20849_(true);
        if (source != null) {
            this.f_19853_.m_6269_(null, this, SoundEvents.f_12236_, source, 0.5F, 1.0F);
        }

    }

    public Vec3 m_7688_(LivingEntity livingEntity) {
        Direction direction = this.m_6374_();
        // A direction on the Y axis gets the superclass result.
        if (direction.m_122434_() == Direction.Axis.Y) {
            return super.m_7688_(livingEntity);
        } else {
            int[][] aint = DismountHelper.m_38467_(direction);
            BlockPos blockpos = this.m_20183_();
            BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();
            UnmodifiableIterator iterator = livingEntity.m_7431_().iterator();

            // Poses are tried in the order m_7431_ gives them, each against every offset; the
            // first fitting spot also sets that pose on the rider. With the animal at (10, 64, -3)
            // and offset {1, 0}, block (11, 64, -3) is tested, at the animal's own y.
            while(iterator.hasNext()) {
                Pose pose = (Pose)iterator.next();
                AABB aabb = livingEntity.m_21270_(pose);

                for(int[] aint1 : aint) {
                    blockpos$mutableblockpos.m_122178_(blockpos.m_123341_() + aint1[0], blockpos.m_123342_(), blockpos.m_123343_() + aint1[1]);
                    double d0 = this.f_19853_.m_45573_(blockpos$mutableblockpos);
                    if (DismountHelper.m_38439_(d0)) {
                        Vec3 vec3 = Vec3.m_82514_(blockpos$mutableblockpos, d0);
                        if (DismountHelper.m_38456_(this.f_19853_, livingEntity, aabb.m_82383_(vec3))) {
                            livingEntity.m_20124_(pose);
                            return vec3;
                        }
                    }
                }
            }

            // No pose and offset combination fit, so the superclass picks the spot.
            return super.m_7688_(livingEntity);
        }
    }

    public void m_8038_(ServerLevel level, LightningBolt lightning) {

        // Only outside PEACEFUL and when Forge allows it; the timer callback passed in does
        // nothing.
        if (level.m_46791_() != Difficulty.PEACEFUL && ForgeEventFactory.canLivingConvert(this, EntityType.f_20531_, (timer) -> {})) {
            ZombifiedPiglin zombifiedpiglin = EntityType.f_20531_.m_20615_(level);
            zombifiedpiglin.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42430_));
            // The new mob copies position, rotation, m_21525_, m_6163 state and, when m_8077_
            // holds, name and its visibility.
            zombifiedpiglin.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
            zombifiedpiglin.m_21557_(this.m_21525_());
            zombifiedpiglin.m_6863_(this.m_6162_());
            if (this.m_8077_()) {
                zombifiedpiglin.m_6593_(this.m_7770_());
                zombifiedpiglin.m_20340_(this.m_20151_());
            }

            zombifiedpiglin.m_21530_();
            // The conversion event fires after setup and before the mob is added; this entity is
            // then removed with m_146870_.
            ForgeEventFactory.onLivingConvert(this, zombifiedpiglin);
            level.m_7967_(zombifiedpiglin);
            this.m_146870_();
        } else {
            super.m_8038_(level, lightning);
        }

    }

    public void m_7023_(Vec3 travelVector) {
        // Movement goes through m_20854_ with the steering helper rather than straight to the
        // superclass.
        m_20854_(this, this.steering, travelVector);
    }

    public float m_6748_() {
        // With 0.25 from createAttributes this gives 0.05625; with 0.15 from setAttributes, about
        // 0.03375.
        return (float)this.m_21133_(Attributes.f_22279_) * 0.225F;
    }

    public void m_7760_(Vec3 travelVector) {
        // Calls the superclass m_7023_ directly, skipping this class's steering override.
        super.m_7023_(travelVector);
    }

    public boolean m_6746_() {
        // Delegates to the helper with this entity's m_217043_ value.
        return this.steering.m_217032_(this.m_217043_());
    }

    public Vec3 m_7939_() {
        // Offset (0, 0.6 × m_20192_, 0.4 × m_20205_), so it scales with the entity's size.
        return new Vec3(0.0, 0.6F * this.m_20192_(), this.m_20205_() * 0.4F);
    }


    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // True only for the three items in FOOD_ITEMS; m_6071_ uses this to choose between
        // mounting and the superclass path.
        return FOOD_ITEMS.test(stack);
    }
}
