/*
 * Serialises the thirst value as a single int, which the buffer constructor reads back. On
 * arrival, handle queues a call to ClientThirstData.set with that value.
 */
package net.jallazo.jallazo.networking.packet;

import java.util.function.Supplier;

import net.jallazo.jallazo.client.ClientThirstData;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries the server's thirst value for the player to the client.
 */
public class ThirstDataSyncS2CPacket {
    private final int thirst;

    public ThirstDataSyncS2CPacket(int thirst) {
        this.thirst = thirst;
    }

    public ThirstDataSyncS2CPacket(FriendlyByteBuf buf) {
        // Must read exactly what toBytes writes, in the same order.
        this.thirst = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(thirst);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            // Runs on the client.
            ClientThirstData.set(thirst);
        });
        // Marks the packet handled at once, before the queued work runs.
        context.setPacketHandled(true);
    }
}
