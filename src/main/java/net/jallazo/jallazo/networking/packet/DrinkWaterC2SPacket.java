package net.jallazo.jallazo.networking.packet;

import java.util.function.Supplier;

import net.jallazo.jallazo.networking.ModMessages;
import net.jallazo.jallazo.thirst.PlayerThirstProvider;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client when the drink key is pressed. The server raises the sender's thirst by one
 * and sends the new value back.
 */
public class DrinkWaterC2SPacket {
    public DrinkWaterC2SPacket() {
    }

    public DrinkWaterC2SPacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            // Runs on the server.
            ServerPlayer player = context.getSender();
            player.getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(thirst -> {
                thirst.addThirst(1);
                ModMessages.sendToPlayer(new ThirstDataSyncS2CPacket(thirst.getThirst()), player);
            });
        });
        context.setPacketHandled(true);
    }
}
