// Stand-in for Minecraft's Level (the game is not available here): the blocks, block entities and entities
// of one world, kept in maps; what the game would show (particles, sounds, level events) is recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.ticks.LevelTickAccess;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements BlockGetter {
    /** A particle the mod added: its options, position and speed. */
    public record Particle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    /** A sound the mod played at a position. */
    public record Sound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
    }

    /** A level event (sound and effect pair) the mod fired. */
    public record LevelEvent(int type, BlockPos pos, int data) {
    }

    private record ScheduledTick(BlockPos pos, Block block, long due) {
    }

    /** isClientSide */
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final RandomSource random = RandomSource.m_216327_();
    private long gameTime;
    private Difficulty difficulty = Difficulty.NORMAL;
    public final List<Particle> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<LevelEvent> levelEvents = new ArrayList<>();

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    /** isClientSide */
    public boolean m_5776_() {
        return f_46443_;
    }

    /** getServer: none on a client */
    public MinecraftServer m_7654_() {
        return null;
    }

    /** getGameTime */
    public long m_46467_() {
        return gameTime;
    }

    /** getDifficulty */
    public Difficulty m_46791_() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    /** getRandom */
    public RandomSource m_213780_() {
        return random;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * setBlock: stores the state; a block entity follows its block (kept for the same block, made anew
     * for a new one). On the server the old block is told it was removed and the new one that it was
     * placed, and with flag 1 the neighbours are updated.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        blocks.put(pos, state);
        BlockEntity blockEntity = blockEntities.get(pos);
        if (blockEntity != null && old.m_60734_() == state.m_60734_()) {
            blockEntity.m_155250_(state);
        } else {
            blockEntities.remove(pos);
            if (state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntity created = entityBlock.m_142194_(pos, state);
                if (created != null) {
                    created.m_142339_(this);
                    blockEntities.put(pos, created);
                }
            }
        }
        if (!f_46443_) {
            old.m_60734_().m_6810_(old, this, pos, state, false);
            state.m_60734_().m_6807_(state, this, pos, old, false);
        }
        if ((flags & 1) != 0) {
            m_46672_(pos, state.m_60734_());
        }
        return true;
    }

    /** updateNeighborsAt: each of the six neighbours is told that the block at pos changed */
    public void m_46672_(BlockPos pos, Block block) {
        for (Direction direction : Direction.values()) {
            BlockPos neighbour = pos.m_121945_(direction);
            BlockState state = m_8055_(neighbour);
            state.m_60734_().m_6861_(state, this, neighbour, block, pos, false);
        }
    }

    /** getSignal: the power that the block at pos gives towards the given direction */
    public int m_46681_(BlockPos pos, Direction direction) {
        return m_8055_(pos).m_60746_(this, pos, direction);
    }

    /** hasSignal */
    public boolean m_46616_(BlockPos pos, Direction direction) {
        return m_46681_(pos, direction) > 0;
    }

    /** scheduleTick: a block tick after a delay; one pending tick per position and block. A client has none. */
    public void m_186460_(BlockPos pos, Block block, int delay) {
        if (f_46443_ || scheduledTicks.stream().anyMatch(t -> t.pos().equals(pos) && t.block() == block)) {
            return;
        }
        scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    /** getBlockTicks */
    public LevelTickAccess<Block> m_183326_() {
        return (pos, block) -> scheduledTicks.stream().anyMatch(t -> t.pos().equals(pos) && t.block() == block && t.due() <= gameTime);
    }

    /** levelEvent */
    public void m_46796_(int type, BlockPos pos, int data) {
        levelEvents.add(new LevelEvent(type, pos, data));
    }

    /** addParticle: only a client level shows it; on a server level it does nothing, as in the game */
    public void m_7106_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        if (f_46443_) {
            particles.add(new Particle(options, x, y, z, xSpeed, ySpeed, zSpeed));
        }
    }

    /** playSound, heard by everyone near but the given player */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, source, x, y, z, volume, pitch));
    }

    /** playSound from an entity */
    public void m_6269_(Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sound, source, volume, pitch);
    }

    /** getBlockFloorHeight: 0 on top of a block, 1 inside one, no floor over air */
    public double m_45573_(BlockPos pos) {
        if (!m_8055_(pos).m_60795_()) {
            return 1.0D;
        }
        return m_8055_(pos.m_7495_()).m_60795_() ? Double.NEGATIVE_INFINITY : 0.0D;
    }

    /**
     * addFreshEntity: on the server the entity joins the level, and Forge tells the mods; a client
     * adds none of its own (its entities come from the server).
     */
    public boolean m_7967_(Entity entity) {
        if (f_46443_) {
            return false;
        }
        addEntity(entity);
        return true;
    }

    /** The entity joins the level, and Forge tells the mods. */
    protected void addEntity(Entity entity) {
        entity.f_19853_ = this;
        entities.add(entity);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
    }

    /** getEntitiesOfClass: the entities of that class whose position lies in the box */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.m_213877_() && box.m_82393_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** The entities in this level, as the host ticks them. */
    public List<Entity> getEntities() {
        return entities;
    }

    /**
     * The host's game tick: the clock advances, due block ticks run (on the server), then each entity
     * ticks, its tickCount counted up first (so its first tick sees 1); removed entities leave the level.
     */
    public void tick() {
        gameTime++;
        if (this instanceof ServerLevel server) {
            List<ScheduledTick> due = scheduledTicks.stream().filter(t -> t.due() <= gameTime).toList();
            scheduledTicks.removeAll(due);
            for (ScheduledTick tick : due) {
                BlockState state = m_8055_(tick.pos());
                if (state.m_60734_() == tick.block()) {
                    tick.block().m_213897_(state, server, tick.pos(), random);
                }
            }
        }
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.m_213877_()) {
                entity.f_19797_++;
                entity.m_8119_();
            }
        }
        for (Iterator<Entity> it = entities.iterator(); it.hasNext(); ) {
            if (it.next().m_213877_()) {
                it.remove();
            }
        }
    }
}
