package com.teltavel.rsmc.packets.slayer

import com.teltavel.rsmc.data.getRsmc
import com.teltavel.rsmc.packets.FieldlessMessage
import com.teltavel.rsmc.packets.MessageHandler
import com.teltavel.rsmc.packets.GenericPacketHandler
import com.teltavel.rsmc.packets.readString
import net.minecraft.network.PacketBuffer
import net.minecraftforge.fml.network.NetworkEvent
import java.util.function.Supplier

/** From the slayer screen: the server cancels the sender's current task, for the points it costs. */
object CancelSlayerTaskMessage : FieldlessMessage<CancelSlayerTaskMessage>(CancelSlayerTaskMessage::class.java) {
    override fun handle(packet: CancelSlayerTaskMessage, context: Supplier<NetworkEvent.Context>) {
        context.get().run { enqueueWork { sender?.getRsmc()?.slayer?.cancelTask() } }
        super.handle(packet, context)
    }
}

/** From the slayer screen: the sender takes the task that master [key] offers in slot [index]. */
class SelectSlayerTaskMessage(val key: String, val index: Int) {
    companion object : GenericPacketHandler<SelectSlayerTaskMessage>(SelectSlayerTaskMessage::class.java) {
        override fun encode(packet: SelectSlayerTaskMessage, buffer: PacketBuffer) {
            buffer.func_180714_a(packet.key).writeInt(packet.index)
        }

        override fun decode(buffer: PacketBuffer) = SelectSlayerTaskMessage(buffer.readString(), buffer.readInt())

        override fun handle(packet: SelectSlayerTaskMessage, context: Supplier<NetworkEvent.Context>) {
            context.get().run {
                enqueueWork { sender?.let { it.getRsmc().slayer.selectTask(packet.key, packet.index, it.field_70170_p.field_73012_v) } }
            }
            super.handle(packet, context)
        }
    }
}

/** The three tasks master [key] offers; an empty slot is null, an empty name on the wire. */
class SetSlayerTasksMessage(val key: String, val tasks: Array<String?>) {
    companion object : GenericPacketHandler<SetSlayerTasksMessage>(SetSlayerTasksMessage::class.java) {
        override fun encode(packet: SetSlayerTasksMessage, buffer: PacketBuffer) {
            buffer.func_180714_a(packet.key).writeInt(packet.tasks.size)
            packet.tasks.forEach { buffer.func_180714_a(it ?: "") }
        }

        override fun decode(buffer: PacketBuffer) = SetSlayerTasksMessage(buffer.readString(),
            Array(buffer.readInt()) { buffer.readString().ifEmpty { null } })
    }
}

/** The task a player is on and the kills it still asks for. */
class SetSlayerAssignmentMessage(val task: String, val remaining: Int) {
    companion object : MessageHandler<SetSlayerAssignmentMessage>(SetSlayerAssignmentMessage::class.java, { func_180714_a(it.task).writeInt(it.remaining) }, { SetSlayerAssignmentMessage(readString(), readInt()) })
}

/** The kills the current task still asks for. */
class UpdateCurrentSlayerTaskMessage(val remaining: Int) {
    companion object : MessageHandler<UpdateCurrentSlayerTaskMessage>(UpdateCurrentSlayerTaskMessage::class.java, { writeInt(it.remaining) }, { UpdateCurrentSlayerTaskMessage(readInt()) })
}

/** Opens the slayer screen of master [key]. */
class OpenSlayerMenuMessage(val key: String) {
    companion object : MessageHandler<OpenSlayerMenuMessage>(OpenSlayerMenuMessage::class.java, { func_180714_a(it.key) }, { OpenSlayerMenuMessage(readString()) })
}
