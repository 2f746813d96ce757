/*
 * Exercises jallazo blocks in a world opened by TestHost: states are placed directly, stepped on,
 * clicked with either hand, and the level is ticked. Several tests repeat a click on a separate
 * ClientLevel with a LocalPlayer, checking that state changes and opened menus happen only on the
 * server level while the client returns its own result.
 */
package net.jallazo.jallazo.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.block.custom.AnimatedBlock;
import net.jallazo.jallazo.block.custom.DirtyQuartzBlock;
import net.jallazo.jallazo.block.custom.RedstoneOutputBlock;
import net.jallazo.jallazo.block.custom.ZirconLampBlock;
import net.jallazo.jallazo.block.entity.AnimatedBlockEntity;
import net.jallazo.jallazo.block.entity.DirtyQuartzBlockEntity;
import net.jallazo.jallazo.block.entity.ModBlockEntities;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class BlocksTest {
    /**
     * JUnit makes a new instance for every test, so each test opens its own world through
     * TestHost.world and works at the same spot, (0, 1, 0).
     */
    private final Launcher.World world = TestHost.world();
    private final Level level = world.level();
    private final BlockPos pos = new BlockPos(0, 1, 0);

    /**
     * Puts the state straight into the level with no item use or placement step, using the same
     * flags 3 as the client-level setups below.
     */
    private void place(BlockPos at, BlockState state) {
        level.m_7731_(at, state, 3);
    }

    @Test
    void jumpyBlockGivesJumpBoostAndAnswersAClick() {
        place(pos, ModBlocks.JUMPY_BLOCK.get().m_49966_());
        TestHost.stepOn(level, pos, world.player());
        assertEquals(200, world.player().m_21124_(MobEffects.f_19603_).m_19557_());

        assertEquals(InteractionResult.PASS, TestHost.click(level, pos, world.player(), InteractionHand.MAIN_HAND));
        assertEquals("Right Clicked this!", world.player().messages.get(0).getString());
    }

    @Test
    void zirconLampTogglesOnlyForTheMainHandOnTheServer() {
        place(pos, ModBlocks.ZIRCON_LAMP_BLOCK.get().m_49966_());
        assertTrue(level.m_8055_(pos).m_61143_(ZirconLampBlock.LIT));

        TestHost.click(level, pos, world.player(), InteractionHand.MAIN_HAND);
        assertFalse(level.m_8055_(pos).m_61143_(ZirconLampBlock.LIT));
        TestHost.click(level, pos, world.player(), InteractionHand.OFF_HAND);
        assertFalse(level.m_8055_(pos).m_61143_(ZirconLampBlock.LIT));

        Level client = new ClientLevel();
        client.m_7731_(pos, ModBlocks.ZIRCON_LAMP_BLOCK.get().m_49966_(), 3);
        TestHost.click(client, pos, new LocalPlayer(client), InteractionHand.MAIN_HAND);
        assertTrue(client.m_8055_(pos).m_61143_(ZirconLampBlock.LIT));
    }

    @Test
    void redstoneOutputTurnsOffWhilePoweredFromBelowAndBurnsOut() {
        // Yaw 0 makes the placement's facing predictable: placed from the up face of
        // pos.m_7495_(), the block appears at pos, lit and facing NORTH.
        world.player().m_146922_(0.0F);
        BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("jallazo", "redstone_output_block"));
        world.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        item.m_40576_(new BlockPlaceContext(world.player(), InteractionHand.MAIN_HAND, pos.m_7495_(), Direction.UP));
        BlockState placed = level.m_8055_(pos);
        assertTrue(placed.m_61143_(RedstoneOutputBlock.LIT));
        assertEquals(Direction.NORTH, placed.m_61143_(RedstoneOutputBlock.FACING));

        BlockState power = ModBlocks.REDSTONE_OUTPUT_BLOCK.get().m_49966_();
        // Each round puts another REDSTONE_OUTPUT_BLOCK at pos.m_7495_() as the power, then air,
        // ticking 2 after each. While powered the block is unlit. After the power goes it relights
        // in rounds 1 to 7, but in round 8 toggle < 8 is false and it stays dark. The first level
        // event recorded must then have type 1502.
        for (int toggle = 1; toggle <= 8; toggle++) {
            place(pos.m_7495_(), power);
            TestHost.tick(level, 2);
            assertFalse(level.m_8055_(pos).m_61143_(RedstoneOutputBlock.LIT));
            place(pos.m_7495_(), Blocks.f_50016_.m_49966_());
            TestHost.tick(level, 2);
            assertEquals(toggle < 8, level.m_8055_(pos).m_61143_(RedstoneOutputBlock.LIT), "toggle " + toggle);
        }
        assertEquals(1502, level.levelEvents.get(0).type());
    }

    @Test
    void beansproutCopiesItselfIntoTheAirAboveOnEachTickButStopsAtABlock() {
        place(pos, ModBlocks.BEANSPROUT_BLOCK.get().m_49966_());
        place(new BlockPos(0, 6, 0), ModBlocks.JUMPY_BLOCK.get().m_49966_());
        TestHost.tick(level, 3);
        assertSame(ModBlocks.BEANSPROUT_BLOCK.get(), level.m_8055_(new BlockPos(0, 4, 0)).m_60734_());
        assertSame(Blocks.f_50016_, level.m_8055_(new BlockPos(0, 5, 0)).m_60734_());
        TestHost.tick(level, 3);
        assertSame(ModBlocks.BEANSPROUT_BLOCK.get(), level.m_8055_(new BlockPos(0, 5, 0)).m_60734_());
        assertSame(ModBlocks.JUMPY_BLOCK.get(), level.m_8055_(new BlockPos(0, 6, 0)).m_60734_());
    }

    @Test
    void zombieBlockSaysItsLineThenOpensLikeADispenser() {
        place(pos, ModBlocks.ZOMBIE_BLOCK.get().m_49966_());
        assertEquals(InteractionResult.CONSUME, TestHost.click(level, pos, world.player(), InteractionHand.MAIN_HAND));
        assertEquals("Right Clicked this!", world.player().messages.get(0).getString());
        assertInstanceOf(DispenserBlockEntity.class, world.player().openedMenus.get(0));

        Level client = new ClientLevel();
        client.m_7731_(pos, ModBlocks.ZOMBIE_BLOCK.get().m_49966_(), 3);
        LocalPlayer local = new LocalPlayer(client);
        assertEquals(InteractionResult.SUCCESS, TestHost.click(client, pos, local, InteractionHand.MAIN_HAND));
        assertEquals(1, local.messages.size());
        assertTrue(local.openedMenus.isEmpty());
    }

    @Test
    void animatedBlockMakesItsAnimatedBlockEntity() {
        place(pos, ModBlocks.MUSHROOM.get().m_49966_());
        BlockState state = level.m_8055_(pos);
        assertSame(ModBlockEntities.LEGO_ZOMBIE_BODY_BE.get(), assertInstanceOf(AnimatedBlockEntity.class, level.m_7702_(pos)).m_58903_());
        assertEquals(0, state.m_61143_(AnimatedBlock.DIRTINESS));
        assertTrue(state.m_61143_(AnimatedBlock.DIRECTION) <= 3);
        assertEquals(RenderShape.ENTITYBLOCK_ANIMATED, state.m_60734_().m_7514_(state));
    }

    @Test
    void dirtyQuartzGetsDirtierWithEachStepUpToFive() {
        place(pos, ModBlocks.DIRTY_QUARTZ_BLOCK.get().m_49966_());
        DirtyQuartzBlockEntity blockEntity = assertInstanceOf(DirtyQuartzBlockEntity.class, level.m_7702_(pos));
        TestHost.stepOn(level, pos, world.player());
        assertEquals(1, level.m_8055_(pos).m_61143_(DirtyQuartzBlock.DIRTINESS));
        for (int step = 0; step < 6; step++) {
            TestHost.stepOn(level, pos, world.player());
        }
        assertEquals(5, level.m_8055_(pos).m_61143_(DirtyQuartzBlock.DIRTINESS));
        assertSame(blockEntity, level.m_7702_(pos));
        assertSame(level.m_8055_(pos), blockEntity.m_58900_());
    }
}
