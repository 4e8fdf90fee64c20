/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Messages by class: each sent message is encoded with its index, decoded from the bytes and handed
 * to its handler on this machine, which plays both sides.
 */
public class SimpleChannel {
    private static final class Registration<M> {
        final int index;
        final BiConsumer<M, PacketBuffer> encoder;
        final Function<PacketBuffer, M> decoder;
        final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        Registration(int index, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
                     BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.index = index;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Registration<?>> byClass = new HashMap<>();
    private final Map<Integer, Registration<?>> byIndex = new HashMap<>();
    /** How many packets went over the channel. */
    public int sent;

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder,
                                    Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        if (byIndex.containsKey(index)) throw new IllegalArgumentException("Index " + index + " is taken on " + name);
        Registration<M> registration = new Registration<>(index, encoder, decoder, handler);
        byClass.put(messageType, registration);
        byIndex.put(index, registration);
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        // The target goes unused: the handler runs once here, where Forge sends the message to
        // each player the target names.
        deliver(message, new NetworkEvent.Context(target.getDirection(), null));
    }

    public <M> void sendTo(M message, NetworkManager manager, NetworkDirection direction) {
        ServerPlayerEntity sender = direction == NetworkDirection.PLAY_TO_SERVER && manager.getPlayer() instanceof ServerPlayerEntity
                ? (ServerPlayerEntity) manager.getPlayer() : null;
        deliver(message, new NetworkEvent.Context(direction, sender));
    }

    public <M> void sendToServer(M message) {
        PlayerEntity player = Minecraft.getInstance().field_71439_g;
        // Forge gives the handler the sending connection's player; here that is the client's own
        // player only if it is a ServerPlayerEntity.
        deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER,
                player instanceof ServerPlayerEntity ? (ServerPlayerEntity) player : null));
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkEvent.Context context) {
        Registration<M> sent = (Registration<M>) byClass.get(message.getClass());
        if (sent == null) throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
        this.sent++;
        PacketBuffer out = new PacketBuffer();
        out.writeInt(sent.index);
        sent.encoder.accept(message, out);
        PacketBuffer in = new PacketBuffer(out.toByteArray());
        Registration<M> received = (Registration<M>) byIndex.get(in.readInt());
        // The handler runs at once on this thread and its packet-handled flag goes unread, unlike
        // Forge, which calls it on the network thread.
        received.handler.accept(received.decoder.apply(in), () -> context);
    }
}
