/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Compounds written to and read from gzipped streams. */
public class CompressedStreamTools {
    public static void writeCompressed(CompoundNBT tag, OutputStream stream) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(stream))) {
            write(tag, out);
        }
    }

    public static CompoundNBT readCompressed(InputStream stream) throws IOException {
        try (DataInputStream in = new DataInputStream(new GZIPInputStream(stream))) {
            return read(in);
        }
    }

    private static void write(CompoundNBT tag, DataOutputStream out) throws IOException {
        // Writes an entry count and type codes 1 to 5, not Minecraft's NBT layout of named tags
        // with their own type ids and an end tag, so the two formats are not interchangeable.
        out.writeInt(tag.values.size());
        for (Map.Entry<String, Object> entry : tag.values.entrySet()) {
            out.writeUTF(entry.getKey());
            Object value = entry.getValue();
            if (value instanceof Integer) {
                out.writeByte(1);
                out.writeInt((Integer) value);
            } else if (value instanceof String) {
                out.writeByte(2);
                out.writeUTF((String) value);
            } else if (value instanceof Boolean) {
                out.writeByte(3);
                out.writeBoolean((Boolean) value);
            } else if (value instanceof Double) {
                out.writeByte(4);
                out.writeDouble((Double) value);
            } else {
                out.writeByte(5);
                write((CompoundNBT) value, out);
            }
        }
    }

    private static CompoundNBT read(DataInputStream in) throws IOException {
        CompoundNBT tag = new CompoundNBT();
        for (int count = in.readInt(); count > 0; count--) {
            String key = in.readUTF();
            switch (in.readByte()) {
                case 1: tag.values.put(key, in.readInt()); break;
                case 2: tag.values.put(key, in.readUTF()); break;
                case 3: tag.values.put(key, in.readBoolean()); break;
                case 4: tag.values.put(key, in.readDouble()); break;
                default: tag.values.put(key, read(in));
            }
        }
        return tag;
    }
}
