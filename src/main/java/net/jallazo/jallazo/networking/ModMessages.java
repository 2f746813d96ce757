/*
 * Sets up the mod's single network channel and gives the rest of the mod two send helpers.
 * register builds the channel and stores it in INSTANCE. It then registers the drink request, sent
 * from client to server, and the thirst sync, sent from server to client, each with its decoder,
 * encoder and handler.
 */
package net.jallazo.jallazo.networking;

import net.jallazo.jallazo.networking.packet.DrinkWaterC2SPacket;
import net.jallazo.jallazo.networking.packet.ThirstDataSyncS2CPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's network channel. register() must run before any message is sent.
 */
public class ModMessages {
    private static SimpleChannel INSTANCE;

    private static int packetId = 0;

    /**
     * Post-increment: the first message gets ID 0 and the second gets 1, so IDs follow the order
     * of the messageBuilder calls below.
     */
    private static int id() {
        return packetId++;
    }

    public static void register() {
        // Both accepted-version checks return true, so a peer is accepted whatever protocol
        // version it reports.
        SimpleChannel net = NetworkRegistry.ChannelBuilder
                .named(new ResourceLocation("jallazo", "messages"))
                .networkProtocolVersion(() -> "1.0")
                .clientAcceptedVersions(s -> true)
                .serverAcceptedVersions(s -> true)
                .simpleChannel();

        INSTANCE = net;

        // consumerMainThread runs handle on the main thread of the receiving side.
        net.messageBuilder(DrinkWaterC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(DrinkWaterC2SPacket::new)
                .encoder(DrinkWaterC2SPacket::toBytes)
                .consumerMainThread(DrinkWaterC2SPacket::handle)
                .add();

        net.messageBuilder(ThirstDataSyncS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ThirstDataSyncS2CPacket::new)
                .encoder(ThirstDataSyncS2CPacket::toBytes)
                .consumerMainThread(ThirstDataSyncS2CPacket::handle)
                .add();
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        // PacketDistributor.PLAYER sends the message to the given player's connection only.
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
