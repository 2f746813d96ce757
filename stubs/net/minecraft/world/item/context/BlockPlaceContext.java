// Stand-in for Minecraft's BlockPlaceContext (the game is not available here): a player placing a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {
    private final Player player;
    private final ItemStack stack;
    private final BlockPos clickedPos;

    /** The player places the stack in that hand against the face of the block at pos. */
    public BlockPlaceContext(Player player, InteractionHand hand, BlockPos pos, Direction face) {
        this.player = player;
        this.stack = player.m_21120_(hand);
        this.clickedPos = pos.m_121945_(face);
    }

    /** getLevel */
    public Level m_43725_() {
        return player.f_19853_;
    }

    /** getClickedPos */
    public BlockPos m_8083_() {
        return clickedPos;
    }

    /** getItemInHand */
    public ItemStack m_43722_() {
        return stack;
    }

    /** getHorizontalDirection: the way the player faces */
    public Direction m_8125_() {
        return Direction.m_122364_(player.m_146908_());
    }
}
