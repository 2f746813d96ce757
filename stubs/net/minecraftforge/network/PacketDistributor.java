// Stand-in for Forge's PacketDistributor (Forge is not available here): only sending to one player.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget((ServerPlayer) input.get());
    }

    /** Where a packet goes: here, to the client of one player. */
    public record PacketTarget(ServerPlayer player) {
    }
}
