/*
 * Extends IronGolem into a mob that only looks at players until a player uses an f_41940_ stack on
 * it; that use adds a melee goal and a player-targeting goal. A synced integer, ID_SIZE, is saved
 * and loaded under "Size". When m_8119_ sees it at 1, it emits particles and a sound, and where
 * f_46443_ is false it calls m_148096_ on f_21345_, adds an AvoidEntityGoal and sets the value
 * back to 0. m_8097_ must define ID_SIZE before getSize or setSize use it.
 */
package net.jallazo.jallazo.entity.custom.MinecraftMobs;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CustomIronGolem extends IronGolem {
    public CustomIronGolem(EntityType<? extends IronGolem> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
    public boolean sheared = false;
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_,20)
                .m_22268_(Attributes.f_22281_,0)
                .m_22268_(Attributes.f_22283_,1)
                .m_22268_(Attributes.f_22279_, 0.25).m_22265_();
    }
    /**
     * Registered against CustomIronGolem.class with an integer serializer; getSize, setSize, the
     * save and load overrides and m_8119_ all go through this one entry.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(CustomIronGolem.class, EntityDataSerializers.f_135028_);

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Runs after super.m_8097_(); the starting value 0 means m_8119_ does nothing extra until
        // something sets 1.
        this.f_19804_.m_135372_(ID_SIZE, 0);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        // Reads "Size" before super loads the rest; the key must match the one written in m_7380_.
        f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        super.m_7378_(pCompound);
    }
    public int getSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }
    public void setSize(int NEW_SIZE) {
        f_19804_.m_135381_(ID_SIZE,NEW_SIZE);
    }
    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Size", this.getSize());
    }
    /**
     * Unfinished builder; f_22281_ is 0.0D here, while the other mobs in this package use 3.0D.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22277_, 35.0)
                .m_22268_(Attributes.f_22279_, 0.23F)
                .m_22268_(Attributes.f_22281_, 0.0D)
                .m_22268_(Attributes.f_22284_, 2.0D)
                .m_22266_(Attributes.f_22287_);
    }
    /**
     * A single item, the same one m_6071_ checks, so isFood and the interaction agree.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_41940_);
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }
    /**
     * Has no super call, so before any interaction this LookAtPlayerGoal is the only goal this
     * class adds.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
    }
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12008_;
    }
    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12059_;
    }
    @Override
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        this.m_5496_(SoundEvents.f_12010_, 0.15F, 1.0F);
    }
    @Override
    protected float m_6121_() {
        return 1.0F;
    }
    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack stack = pPlayer.m_21120_(pHand);
        // Any stack of f_41940_ qualifies, whatever its count; other items fall through to super.
        if(stack.m_150930_(Items.f_41940_))
        {
            pPlayer.m_5496_(SoundEvents.f_12008_, 1F, 1.0F);
            for (int i = 0; i < 30; i++) {
                f_19853_.m_7106_(ParticleTypes.f_123750_, m_20208_(1), m_20187_() + .5, m_20262_(1), (f_19796_.m_188500_() - .5) * 0.01, f_19796_.m_188500_() * 0.3, (f_19796_.m_188500_() - .5) * 0.01);
            }
            // These are added on every matching use, so repeated uses add more goal objects; the
            // melee goal acts on the player chosen by the f_21346_ goal.
            this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
            this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
                return InteractionResult.m_19078_(this.f_19853_.f_46443_);
            } else
        {
            return super.m_6071_(pPlayer,pHand);
        }
    }
        @Override
        public void m_8119_() {
        // Has no f_46443_ check, so it runs wherever m_8119_ runs; it sees 1 before the block
        // below writes 0, so the effects come in the same call as the switch.
        if(getSize() == 1) {
            for (int i = 0; i < 30; i++) {
                f_19853_.m_7106_(ParticleTypes.f_123792_, m_20208_(1), m_20187_() + .5, m_20262_(1), (f_19796_.m_188500_() - .5) * 0.01, f_19796_.m_188500_() * 0.3, (f_19796_.m_188500_() - .5) * 0.01);
            }
            m_216990_(SoundEvents.f_12008_);
        }
        if( !f_19853_.f_46443_ && getSize() == 1)
        {
            // Only f_21345_ is touched, so a NearestAttackableTargetGoal that m_6071_ put in
            // f_21346_ stays.
            this.f_21345_.m_148096_();
            // Flees players within 16.0 blocks at 1.0 for both walking and sprinting speed.
            this.f_21345_.m_25352_(0,new AvoidEntityGoal(this,Player.class,16.0F,1.0D,1.0D));

            // Resetting to 0 makes this block run once for each change to 1; where f_46443_ is
            // true, this method does not write the value.
            setSize(0);
        }
        // Called last, so the size checks above run before the inherited per-call work.
        super.m_8119_();
    }

}
