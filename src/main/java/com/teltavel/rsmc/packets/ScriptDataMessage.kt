/*
 * Tells the client which script ids its player still runs, sent as a count followed by each id as
 * a string. On receipt, the main thread has the client player's script-data capability keep only
 * those ids.
 */
package com.teltavel.rsmc.packets

import com.teltavel.rsmc.capability.Capabilities
import net.minecraft.network.PacketBuffer
import net.minecraftforge.fml.network.NetworkEvent
import java.util.function.Supplier

/** The ids of the scripts the server runs for the client's player; the client drops any other. */
class ScriptDataMessage(val scriptIds: List<String>) {
    companion object : GenericPacketHandler<ScriptDataMessage>(ScriptDataMessage::class.java) {
        override fun encode(packet: ScriptDataMessage, buffer: PacketBuffer) {
            buffer.writeInt(packet.scriptIds.size)
            packet.scriptIds.forEach { buffer.func_180714_a(it) }
        }

        override fun decode(buffer: PacketBuffer) = ScriptDataMessage(List(buffer.readInt()) { buffer.readString() })

        override fun handle(packet: ScriptDataMessage, context: Supplier<NetworkEvent.Context>) {
            context.get().enqueueWork {
                // Nothing happens if the capability is not registered, there is no client player,
                // or that player lacks the capability.
                Capabilities.SCRIPT_DATA?.let { clientPlayer?.getCapability(it) }?.ifPresent { it.retainRunning(packet.scriptIds) }
            }
            super.handle(packet, context)
        }
    }
}
