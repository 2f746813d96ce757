/*
 * Gives its owner one PlayerThirst, created lazily, and saves it as NBT. getCapability hands out
 * only PLAYER_THIRST, through a LazyOptional whose supplier is createPlayerThirst. serializeNBT
 * and deserializeNBT call that same method, so data loaded before any lookup ends up in the
 * instance handed out later.
 */
package net.jallazo.jallazo.thirst;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Attached to every player; holds its PlayerThirst and saves it with the player.
 */
public class PlayerThirstProvider implements ICapabilitySerializable<CompoundTag> {
    public static final Capability<PlayerThirst> PLAYER_THIRST = CapabilityManager.get(new CapabilityToken<PlayerThirst>() { });

    private PlayerThirst thirst = null;
    private final LazyOptional<PlayerThirst> optional = LazyOptional.of(this::createPlayerThirst);

    /**
     * Creates the PlayerThirst on the first call and returns that same object afterwards, so the
     * optional, saving and loading all share one instance.
     */
    private PlayerThirst createPlayerThirst() {
        if (this.thirst == null) {
            this.thirst = new PlayerThirst();
        }
        return this.thirst;
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == PLAYER_THIRST) {
            return optional.cast();
        }
        // Any other capability, whatever the side, gets an empty optional.
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        createPlayerThirst().saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        createPlayerThirst().loadNBTData(nbt);
    }
}
