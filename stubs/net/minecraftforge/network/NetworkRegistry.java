// Stand-in for Forge's NetworkRegistry (Forge is not available here): builds a channel.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static class ChannelBuilder {
        private final ResourceLocation name;
        private Supplier<String> protocolVersion;

        private ChannelBuilder(ResourceLocation name) {
            this.name = name;
        }

        public static ChannelBuilder named(ResourceLocation name) {
            return new ChannelBuilder(name);
        }

        public ChannelBuilder networkProtocolVersion(Supplier<String> version) {
            this.protocolVersion = version;
            return this;
        }

        /** This host's client and server are one build, so each side accepts the other's version. */
        public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted) {
            // Tests the predicate against the channel's own version right away and throws if it is
            // refused, unlike Forge, which only keeps the predicate for the connection handshake.
            if (!accepted.test(protocolVersion.get())) {
                throw new IllegalStateException("Client refuses the channel's own version on " + name);
            }
            return this;
        }

        public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted) {
            if (!accepted.test(protocolVersion.get())) {
                throw new IllegalStateException("Server refuses the channel's own version on " + name);
            }
            return this;
        }

        public SimpleChannel simpleChannel() {
            return new SimpleChannel(name);
        }
    }
}
