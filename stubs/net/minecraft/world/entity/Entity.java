// Stand-in for Minecraft's Entity (the game is not available here): only what this mod and the host use.
// No physics: an entity is where it was put; what it stores is kept and read back.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.ImmutableList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    private static int nextId;

    private final EntityType<?> type;
    /**
     * Ids count up from 1 in a plain static int, where Minecraft uses an atomic counter.
     */
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    /** stringUUID */
    protected String f_19821_ = uuid.toString();
    /** level */
    public Level f_19853_;
    /** tickCount */
    public int f_19797_;
    /** random */
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    /** entityData */
    protected final SynchedEntityData f_19804_;
    private double x;
    private double y;
    private double z;
    private float xRot;
    private float yRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private Pose pose = Pose.STANDING;
    private final EntityDimensions dimensions;
    private final float eyeHeight;
    private Component customName;
    private boolean customNameVisible;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private boolean removed;
    private Map<ResourceLocation, ICapabilityProvider> capabilities = Map.of();
    private boolean capabilitiesValid = true;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.dimensions = type.m_20680_();
        this.f_19804_ = new SynchedEntityData(this);
        m_8097_();
        // Eye height is fixed here from the standing pose, and setPose never changes it, whereas
        // Minecraft recomputes it when the pose changes.
        this.eyeHeight = eyeHeight(Pose.STANDING, dimensions);
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities = event.getCapabilities();
    }

    /** defineSynchedData */
    protected abstract void m_8097_();

    float eyeHeight(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.85F;
    }

    /** getType */
    public EntityType<?> m_6095_() {
        return type;
    }

    /** getId */
    public int m_19879_() {
        return id;
    }

    /** getUUID */
    public UUID m_20148_() {
        return uuid;
    }

    /** getEntityData */
    public SynchedEntityData m_20088_() {
        return f_19804_;
    }

    /** onSyncedDataUpdated */
    public void m_7350_(EntityDataAccessor<?> key) {
    }

    /** level */
    public Level m_9236_() {
        return f_19853_;
    }

    /** getRandom */
    public RandomSource m_217043_() {
        return f_19796_;
    }

    /** tick: the level counts tickCount up just before it calls this (see Level.tick), as the game's level does */
    public void m_8119_() {
    }

    /** position */
    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    /** getX */
    public double m_20185_() {
        return x;
    }

    /** getY */
    public double m_20186_() {
        return y;
    }

    /** getZ */
    public double m_20189_() {
        return z;
    }

    /** getY(scale): a height within the entity */
    public double m_20227_(double scale) {
        return y + dimensions.f_20378_ * scale;
    }

    /** getRandomX */
    public double m_20208_(double scale) {
        return x + dimensions.f_20377_ * (2.0D * f_19796_.m_188500_() - 1.0D) * scale;
    }

    /** getRandomY */
    public double m_20187_() {
        return y + dimensions.f_20378_ * f_19796_.m_188500_();
    }

    /** getRandomZ */
    public double m_20262_(double scale) {
        return z + dimensions.f_20377_ * (2.0D * f_19796_.m_188500_() - 1.0D) * scale;
    }

    /** blockPosition */
    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** getFeetBlockState */
    public BlockState m_20075_() {
        return f_19853_.m_8055_(m_20183_());
    }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** moveTo */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /** getEyeY */
    public double m_20188_() {
        return y + eyeHeight;
    }

    /** getEyeHeight */
    public float m_20192_() {
        return eyeHeight;
    }

    /** getBbWidth */
    public float m_20205_() {
        return dimensions.f_20377_;
    }

    /** getBbHeight */
    public float m_20206_() {
        return dimensions.f_20378_;
    }

    /** getXRot */
    public float m_146909_() {
        return xRot;
    }

    /** getYRot */
    public float m_146908_() {
        return yRot;
    }

    /** setXRot */
    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    /** setYRot */
    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    /** getViewYRot */
    public float m_5675_(float partialTick) {
        // partialTick is ignored here, while Minecraft blends the previous and current yaw.
        return yRot;
    }

    /** getMotionDirection */
    public Direction m_6374_() {
        return Direction.m_122364_(yRot);
    }

    /** getDeltaMovement */
    public Vec3 m_20184_() {
        return deltaMovement;
    }

    /** setDeltaMovement */
    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    /** getPose */
    public Pose m_20089_() {
        return pose;
    }

    /** setPose */
    public void m_20124_(Pose pose) {
        this.pose = pose;
    }

    /** getDismountPoses */
    public ImmutableList<Pose> m_7431_() {
        return ImmutableList.of(Pose.STANDING);
    }

    /** getCustomName */
    public Component m_7770_() {
        return customName;
    }

    /** setCustomName */
    public void m_6593_(Component name) {
        this.customName = name;
    }

    /** hasCustomName */
    public boolean m_8077_() {
        return customName != null;
    }

    /** isCustomNameVisible */
    public boolean m_20151_() {
        return customNameVisible;
    }

    /** setCustomNameVisible */
    public void m_20340_(boolean visible) {
        this.customNameVisible = visible;
    }

    /** isOnFire: nothing sets entities alight here */
    public boolean m_6060_() {
        return false;
    }

    /** getSoundSource */
    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    /** playSound: heard around the entity */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // The sound plays even for a silent entity, whereas Minecraft skips it when the entity is
        // silent.
        f_19853_.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
    }

    /** playSound at volume and pitch 1 */
    public void m_216990_(SoundEvent sound) {
        m_5496_(sound, 1.0F, 1.0F);
    }

    /** spawnAtLocation: drops one of the item where the entity stands */
    public ItemEntity m_19998_(ItemLike item) {
        // The item is always spawned here, whereas Minecraft returns null for an empty stack or on
        // the client, and also sets a pickup delay.
        ItemEntity itemEntity = new ItemEntity(f_19853_, x, y, z, new ItemStack(item));
        f_19853_.m_7967_(itemEntity);
        return itemEntity;
    }

    /** startRiding */
    public boolean m_20329_(Entity vehicle) {
        // Riding always succeeds here and never leaves a previous vehicle, so a second call leaves
        // the entity in both passenger lists, whereas Minecraft refuses some mounts and dismounts
        // first.
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    /** getVehicle */
    public Entity m_20202_() {
        return vehicle;
    }

    /** getFirstPassenger */
    public Entity m_146895_() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    /** isVehicle */
    public boolean m_20160_() {
        return !passengers.isEmpty();
    }

    /** getControllingPassenger */
    public Entity m_6688_() {
        return null;
    }

    /** getDismountLocationForPassenger */
    public Vec3 m_7688_(LivingEntity passenger) {
        return new Vec3(x, y + dimensions.f_20378_, z);
    }

    /** playStepSound */
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    /** thunderHit: a lightning bolt struck the entity */
    public void m_8038_(ServerLevel level, LightningBolt lightning) {
    }

    /** sendSystemMessage: a plain entity has no one to tell */
    public void m_213846_(Component component) {
    }

    /** discard: removed from the level, its capabilities invalidated */
    public void m_146870_() {
        // The entity keeps its vehicle and passengers here, whereas Minecraft's removal dismounts
        // both.
        removed = true;
        invalidateCaps();
    }

    /** isRemoved */
    public boolean m_213877_() {
        return removed;
    }

    /** isAlive */
    public boolean m_6084_() {
        return !removed;
    }

    /** Asks each attached provider in turn; nothing once the capabilities are invalidated. */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (capabilitiesValid) {
            for (ICapabilityProvider provider : capabilities.values()) {
                LazyOptional<T> found = provider.getCapability(cap, side);
                if (found.isPresent()) {
                    return found;
                }
            }
        }
        return LazyOptional.empty();
    }

    /** Forge does this when the entity is removed. */
    public void invalidateCaps() {
        capabilitiesValid = false;
    }

    public void reviveCaps() {
        capabilitiesValid = true;
    }

    /** saveWithoutId: the entity's own data, then its saved capabilities under "ForgeCaps" */
    public CompoundTag m_20240_(CompoundTag tag) {
        // No position, motion, rotation, UUID or name is written here, unlike Minecraft, which
        // saves them ahead of the entity's own data.
        m_7380_(tag);
        CompoundTag caps = new CompoundTag();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable<?> serializable) {
                caps.m_128365_(key.toString(), serializable.serializeNBT());
            }
        });
        tag.m_128365_("ForgeCaps", caps);
        return tag;
    }

    /** load */
    @SuppressWarnings("unchecked")
    public void m_20258_(CompoundTag tag) {
        m_7378_(tag);
        CompoundTag caps = tag.m_128469_("ForgeCaps");
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable<?> serializable && caps.m_128441_(key.toString())) {
                ((ICapabilitySerializable<CompoundTag>) serializable).deserializeNBT(caps.m_128469_(key.toString()));
            }
        });
    }

    /** addAdditionalSaveData */
    protected abstract void m_7380_(CompoundTag tag);

    /** readAdditionalSaveData */
    protected abstract void m_7378_(CompoundTag tag);

    @Override
    public String toString() {
        // This is shorter than Minecraft's form, which also gives the level and coordinates.
        return getClass().getSimpleName() + "['" + (customName == null ? type : customName.getString()) + "'/" + id + "]";
    }
}
