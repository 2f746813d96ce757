package net.jallazo.jallazo;

import java.util.List;

import host.Launcher;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.builder.RawAnimation;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

/**
 * Loads the mod once, as the host does, and opens worlds for the tests.
 */
public final class TestHost {
    private TestHost() {
    }

    public static Launcher load() {
        return Launcher.load();
    }

    public static Launcher.World world() {
        load();
        return Launcher.openWorld();
    }

    /** A new entity of that type added to the level at the origin, as a spawn egg would place it. */
    public static <T extends Entity> T spawn(Launcher.World world, EntityType<T> type) {
        T entity = type.m_20615_(world.level());
        world.level().m_7967_(entity);
        return entity;
    }

    /** The same kind of entity in a client's level, as the server sent it to the player's game. */
    public static <T extends Entity> T onClient(EntityType<T> type) {
        ClientLevel level = new ClientLevel();
        T entity = type.m_20615_(level);
        level.m_104627_(entity.m_19879_(), entity);
        return entity;
    }

    /** The animation a controller of the mob plays after one GeckoLib pass, drawn standing or moving; null if none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String animation(IAnimatable mob, String controller, boolean moving) {
        AnimationController c = mob.getFactory().getOrCreateAnimationData(((Entity) mob).m_19879_())
                .getAnimationControllers().get(controller);
        c.process(new AnimationEvent<>(mob, 0, 0, 0, moving, List.of()));
        RawAnimation current = c.getCurrentAnimation();
        return current == null ? null : current.animationName();
    }

    /** A right click on the block at pos, as the game sends it for one hand. */
    public static InteractionResult click(Level level, BlockPos pos, Player player, InteractionHand hand) {
        BlockState state = level.m_8055_(pos);
        return state.m_60734_().m_6227_(state, level, pos, player, hand, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
    }

    /** The entity steps on the block at pos. */
    public static void stepOn(Level level, BlockPos pos, Entity entity) {
        level.m_8055_(pos).m_60734_().m_141947_(level, pos, level.m_8055_(pos), entity);
    }

    /** Runs the level's game ticks. */
    public static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
