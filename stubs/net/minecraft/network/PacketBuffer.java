/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;

/** Bytes written by one side and read back by the other, in the same order. */
public class PacketBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    protected final DataOutputStream out = new DataOutputStream(bytes);
    /**
     * Writes and reads use separate streams, so a buffer never reads back its own writes, unlike
     * Minecraft's one shared buffer.
     */
    protected final DataInputStream in;

    /** An empty buffer to write to. */
    public PacketBuffer() { in = null; }

    /** A buffer to read these bytes from. */
    public PacketBuffer(byte[] data) { in = new DataInputStream(new ByteArrayInputStream(data)); }

    public byte[] toByteArray() { return bytes.toByteArray(); }

    public PacketBuffer writeInt(int value) {
        try {
            out.writeInt(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public int readInt() {
        try {
            // Running out of bytes throws UncheckedIOException, not Minecraft's
            // IndexOutOfBoundsException.
            return in.readInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public PacketBuffer writeBoolean(boolean value) {
        try {
            out.writeBoolean(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public boolean readBoolean() {
        try {
            return in.readBoolean();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public PacketBuffer writeLong(long value) {
        try {
            out.writeLong(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public long readLong() {
        try {
            return in.readLong();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public PacketBuffer writeDouble(double value) {
        try {
            out.writeDouble(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public double readDouble() {
        try {
            return in.readDouble();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** writeByteArray: the length, then the bytes. */
    public PacketBuffer func_179250_a(byte[] array) {
        // The length is a fixed 4-byte int; Minecraft writes a VarInt.
        writeInt(array.length);
        try {
            out.write(array);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /** readByteArray */
    public byte[] func_179251_a() {
        byte[] array = new byte[readInt()];
        try {
            in.readFully(array);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return array;
    }

    /** writeString: UTF-8 bytes behind their length. */
    public PacketBuffer func_180714_a(String string) { return func_179250_a(string.getBytes(StandardCharsets.UTF_8)); }

    /** readString: a string of at most maxLength characters. */
    public String func_150789_c(int maxLength) {
        String string = new String(func_179251_a(), StandardCharsets.UTF_8);
        // Minecraft throws DecoderException here, and its writeString rejects strings over 32767
        // characters, which this accepts.
        if (string.length() > maxLength) throw new IllegalStateException("String longer than " + maxLength + " characters");
        return string;
    }

    /** writeCompoundTag */
    public PacketBuffer func_150786_a(CompoundNBT tag) {
        ByteArrayOutputStream tagBytes = new ByteArrayOutputStream();
        try {
            // Gzipped behind a length; Minecraft writes plain NBT, and a 0 byte for null.
            CompressedStreamTools.writeCompressed(tag, tagBytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return func_179250_a(tagBytes.toByteArray());
    }

    /** readCompoundTag */
    public CompoundNBT func_150793_b() {
        try {
            return CompressedStreamTools.readCompressed(new ByteArrayInputStream(func_179251_a()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** writeUniqueId */
    public PacketBuffer func_179252_a(UUID uuid) { return writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits()); }

    /** readUniqueId */
    public UUID func_179253_g() { return new UUID(readLong(), readLong()); }
}
