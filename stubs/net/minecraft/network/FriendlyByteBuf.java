// Stand-in for Minecraft's FriendlyByteBuf (the game is not available here): the bytes of a packet.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(written);
    private DataInputStream in;

    public FriendlyByteBuf writeInt(int value) {
        try {
            out.writeInt(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public int readInt() {
        // Reads use a snapshot made at the first read; unlike Netty's buffer, later writes are
        // never read.
        if (in == null) {
            in = new DataInputStream(new ByteArrayInputStream(written.toByteArray()));
        }
        try {
            return in.readInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
