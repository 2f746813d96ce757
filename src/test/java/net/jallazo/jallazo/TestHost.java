package net.jallazo.jallazo;

import host.Launcher;
import net.jallazo.jallazo.block.ModBlocks;
import net.jallazo.jallazo.block.entity.ModBlockEntities;
import net.jallazo.jallazo.item.ModItems;
import net.jallazo.jallazo.networking.ModMessages;
import net.jallazo.jallazo.particle.ModParticles;
import net.jallazo.jallazo.thirst.PlayerThirstProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.EventBus;

/**
 * Loads the mod's registers once, as the host fires them, and opens worlds for the tests.
 */
public final class TestHost {
    private static boolean loaded;

    private TestHost() {
    }

    public static synchronized void load() {
        if (!loaded) {
            EventBus bus = new EventBus();
            ModItems.register(bus);
            ModBlocks.register(bus);
            ModBlockEntities.register(bus);
            ModParticles.register(bus);
            Launcher.fireRegistryEvents(bus);
            ModMessages.register();
            MinecraftForge.EVENT_BUS.addListener((AttachCapabilitiesEvent<Entity> event) -> {
                if (event.getObject() instanceof Player) {
                    event.addCapability(new ResourceLocation("jallazo", "properties"), new PlayerThirstProvider());
                }
            });
            loaded = true;
        }
    }

    public static Launcher.World world() {
        load();
        return Launcher.openWorld();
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
