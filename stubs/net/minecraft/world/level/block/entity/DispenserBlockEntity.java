// Stand-in for Minecraft's DispenserBlockEntity (the game is not available here): the dispenser's container.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.level.block.state.BlockState;

public class DispenserBlockEntity extends BlockEntity implements MenuProvider {
    private static final BlockEntityType<DispenserBlockEntity> TYPE = new BlockEntityType<>(DispenserBlockEntity::new, Set.of());

    public DispenserBlockEntity(BlockPos pos, BlockState state) {
        super(TYPE, pos, state);
    }
}
