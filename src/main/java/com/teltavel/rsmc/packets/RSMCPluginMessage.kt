/*
 * Sends the server's plugins to the client as raw byte arrays, a count followed by each array, and
 * has the client load them through RSMCPluginLoader.loadFromServer on the main thread. Decode
 * rebuilds the list in the order encode wrote it, so the loader gets the plugins in the server's
 * order.
 */
package com.teltavel.rsmc.packets

import com.teltavel.rsmc.plugins.RSMCPluginLoader
import net.minecraft.network.PacketBuffer
import net.minecraftforge.fml.network.NetworkEvent
import java.util.function.Supplier

/** The server's plugins, each as its bytes; the client loads these in place of its own. */
class RSMCPluginMessage(val plugins: List<ByteArray>) {
    companion object : GenericPacketHandler<RSMCPluginMessage>(RSMCPluginMessage::class.java) {
        override fun encode(packet: RSMCPluginMessage, buffer: PacketBuffer) {
            buffer.writeInt(packet.plugins.size)
            packet.plugins.forEach { buffer.func_179250_a(it) }
        }

        override fun decode(buffer: PacketBuffer) = RSMCPluginMessage(List(buffer.readInt()) { buffer.func_179251_a() })

        override fun handle(packet: RSMCPluginMessage, context: Supplier<NetworkEvent.Context>) {
            context.get().enqueueWork { RSMCPluginLoader.loadFromServer(packet.plugins) }
            super.handle(packet, context)
        }
    }
}
