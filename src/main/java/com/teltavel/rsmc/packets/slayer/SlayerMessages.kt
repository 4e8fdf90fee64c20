package com.teltavel.rsmc.packets.slayer

import com.teltavel.rsmc.data.SlayerManager
import com.teltavel.rsmc.data.getRsmc
import com.teltavel.rsmc.packets.FieldlessMessage
import com.teltavel.rsmc.packets.MessageHandler
import com.teltavel.rsmc.packets.GenericPacketHandler
import com.teltavel.rsmc.packets.RSMCPacketHandler
import com.teltavel.rsmc.packets.clientPlayer
import com.teltavel.rsmc.packets.readString
import com.teltavel.rsmc.screen.ScreenSlayer
import net.minecraft.client.Minecraft
import net.minecraft.network.PacketBuffer
import net.minecraft.util.text.TranslationTextComponent
import net.minecraftforge.fml.network.NetworkEvent
import net.minecraftforge.fml.network.PacketDistributor
import java.util.function.Supplier

/** On the client: applies a message to this client's player's slayer data and marks it handled. */
private fun Supplier<NetworkEvent.Context>.toClientSlayer(apply: SlayerManager.() -> Unit) = get().run {
    // Dropped when this side has no client player or the player has no slayer data.
    enqueueWork { clientPlayer?.getRsmc()?.slayer?.apply() }
    // Set directly, not through super.handle, because the handle overrides below return this
    // block's result.
    packetHandled = true
}

/** From the slayer screen: the server cancels the sender's current task, for the points it costs. */
object CancelSlayerTaskMessage : FieldlessMessage<CancelSlayerTaskMessage>(CancelSlayerTaskMessage::class.java) {
    override fun handle(packet: CancelSlayerTaskMessage, context: Supplier<NetworkEvent.Context>) {
        // A message with no sender is ignored.
        context.get().run { enqueueWork { sender?.getRsmc()?.slayer?.cancelTask() } }
        super.handle(packet, context)
    }
}

/**
 * From the slayer screen: the sender takes the task that master [key] offers in slot [index], and
 * is sent the task they are on.
 */
class SelectSlayerTaskMessage(val key: String, val index: Int) {
    companion object : GenericPacketHandler<SelectSlayerTaskMessage>(SelectSlayerTaskMessage::class.java) {
        override fun encode(packet: SelectSlayerTaskMessage, buffer: PacketBuffer) {
            buffer.func_180714_a(packet.key).writeInt(packet.index)
        }

        override fun decode(buffer: PacketBuffer) = SelectSlayerTaskMessage(buffer.readString(), buffer.readInt())

        override fun handle(packet: SelectSlayerTaskMessage, context: Supplier<NetworkEvent.Context>) {
            context.get().run {
                enqueueWork {
                    sender?.let { player ->
                        val slayer = player.getRsmc().slayer
                        // The selection draws from the sender's world.
                        slayer.selectTask(packet.key, packet.index, player.field_70170_p.field_73012_v)
                        // Sent only when the player has an assignment after selecting, and only to
                        // that player.
                        slayer.currentAssignment?.let { RSMCPacketHandler.send(PacketDistributor.PLAYER.with { player }, SetSlayerAssignmentMessage(it.task, it.remaining)) }
                    }
                }
            }
            super.handle(packet, context)
        }
    }
}

/**
 * The three tasks master [key] offers; an empty slot is null, an empty name on the wire. The client
 * keeps them as its player's offers of that master.
 */
class SetSlayerTasksMessage(val key: String, val tasks: Array<String?>) {
    companion object : GenericPacketHandler<SetSlayerTasksMessage>(SetSlayerTasksMessage::class.java) {
        override fun encode(packet: SetSlayerTasksMessage, buffer: PacketBuffer) {
            // The key is written first, then the slot count, then one name per slot.
            buffer.func_180714_a(packet.key).writeInt(packet.tasks.size)
            // Null is written as an empty string, and decode turns an empty string back into null.
            // A task whose name is empty would therefore also arrive as null.
            packet.tasks.forEach { buffer.func_180714_a(it ?: "") }
        }

        override fun decode(buffer: PacketBuffer) = SetSlayerTasksMessage(buffer.readString(),
            Array(buffer.readInt()) { buffer.readString().ifEmpty { null } })

        override fun handle(packet: SetSlayerTasksMessage, context: Supplier<NetworkEvent.Context>) =
            context.toClientSlayer { packet.tasks.copyInto(getAvailableTasks(packet.key)) }
    }
}

/** The task a player is on and the kills it still asks for; the client's player is on it. */
class SetSlayerAssignmentMessage(val task: String, val remaining: Int) {
    companion object : MessageHandler<SetSlayerAssignmentMessage>(SetSlayerAssignmentMessage::class.java, { func_180714_a(it.task).writeInt(it.remaining) }, { SetSlayerAssignmentMessage(readString(), readInt()) }) {
        override fun handle(packet: SetSlayerAssignmentMessage, context: Supplier<NetworkEvent.Context>) =
            context.toClientSlayer { currentAssignment = SlayerManager.Assignment(packet.task, packet.remaining) }
    }
}

/** The kills the current task still asks for; at none, the client's player has finished it. */
class UpdateCurrentSlayerTaskMessage(val remaining: Int) {
    companion object : MessageHandler<UpdateCurrentSlayerTaskMessage>(UpdateCurrentSlayerTaskMessage::class.java, { writeInt(it.remaining) }, { UpdateCurrentSlayerTaskMessage(readInt()) }) {
        override fun handle(packet: UpdateCurrentSlayerTaskMessage, context: Supplier<NetworkEvent.Context>) =
            context.toClientSlayer { updateCurrentTask(packet.remaining) }
    }
}

/** Opens the slayer screen of master [key] on the client. */
class OpenSlayerMenuMessage(val key: String) {
    companion object : MessageHandler<OpenSlayerMenuMessage>(OpenSlayerMenuMessage::class.java, { func_180714_a(it.key) }, { OpenSlayerMenuMessage(readString()) }) {
        override fun handle(packet: OpenSlayerMenuMessage, context: Supplier<NetworkEvent.Context>) =
            context.toClientSlayer { Minecraft.getInstance().func_147108_a(ScreenSlayer(this, TranslationTextComponent("slayerMenu.title"), packet.key)) }
    }
}
