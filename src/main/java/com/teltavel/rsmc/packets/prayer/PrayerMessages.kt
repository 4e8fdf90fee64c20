/*
 * Keeps prayers in step between server and client. A client asks to flip one prayer by name. The
 * server flips it on the sending player and sends that player's whole prayer data to every client,
 * and each client reads it into its copy of that entity. Prayer points go only to the client's own
 * player, and opening the prayer book is a message with no fields.
 */
package com.teltavel.rsmc.packets.prayer

import com.teltavel.rsmc.data.getRsmc
import com.teltavel.rsmc.packets.FieldlessMessage
import com.teltavel.rsmc.packets.MessageHandler
import com.teltavel.rsmc.packets.GenericPacketHandler
import com.teltavel.rsmc.packets.RSMCPacketHandler
import com.teltavel.rsmc.packets.clientEntity
import com.teltavel.rsmc.packets.clientPlayer
import com.teltavel.rsmc.packets.readString
import com.teltavel.rsmc.skill.prayer.Prayers
import net.minecraft.nbt.CompoundNBT
import net.minecraft.network.PacketBuffer
import net.minecraftforge.fml.network.NetworkEvent
import net.minecraftforge.fml.network.PacketDistributor
import java.util.function.Supplier

/** An entity's prayer data, as PrayerData.writeToNBT gives it; the client's copy becomes this. */
class SendPrayersMessage(val entityId: Int, val tag: CompoundNBT) {
    companion object : GenericPacketHandler<SendPrayersMessage>(SendPrayersMessage::class.java) {
        override fun encode(packet: SendPrayersMessage, buffer: PacketBuffer) {
            buffer.writeInt(packet.entityId).func_150786_a(packet.tag)
        }

        override fun decode(buffer: PacketBuffer) = SendPrayersMessage(buffer.readInt(), buffer.func_150793_b())

        override fun handle(packet: SendPrayersMessage, context: Supplier<NetworkEvent.Context>) {
            // The tag is read into the existing prayer data of the entity with that id; an id not
            // found in the client player's world is ignored.
            context.get().enqueueWork { clientEntity(packet.entityId)?.getRsmc()?.prayer?.readFromNBT(packet.tag) }
            super.handle(packet, context)
        }
    }
}

/**
 * Switches one prayer, by name, on or off for the player who sends it; every client then gets that
 * player's prayers.
 */
class TogglePrayersMessage(val prayer: String) {
    companion object : MessageHandler<TogglePrayersMessage>(TogglePrayersMessage::class.java, { func_180714_a(it.prayer) }, { TogglePrayersMessage(readString()) }) {
        override fun handle(packet: TogglePrayersMessage, context: Supplier<NetworkEvent.Context>) {
            context.get().enqueueWork {
                // The message is acted on only when it has a sending player; a name that matches
                // no prayer is dropped without a reply.
                val player = context.get().sender ?: return@enqueueWork
                val prayer = Prayers.find { it.name == packet.prayer } ?: return@enqueueWork
                val data = player.getRsmc().prayer
                // Whether the prayer is in the active set decides which way it flips, so sending
                // the same name twice turns a prayer on and then off again.
                if (prayer in data.active) data.deactivate(player, prayer) else data.activate(player, prayer)
                // The data goes to all clients, not only the sender, so every client sees which
                // prayers this player has on.
                RSMCPacketHandler.send(PacketDistributor.ALL.noArg(), SendPrayersMessage(player.entityId, CompoundNBT().also { data.writeToNBT(it) }))
            }
            super.handle(packet, context)
        }
    }
}

/** A player's prayer points; this client's player gets them. */
class SetPrayerPoints(val points: Double) {
    companion object : MessageHandler<SetPrayerPoints>(SetPrayerPoints::class.java, { writeDouble(it.points) }, { SetPrayerPoints(readDouble()) }) {
        override fun handle(packet: SetPrayerPoints, context: Supplier<NetworkEvent.Context>) {
            context.get().enqueueWork { clientPlayer?.getRsmc()?.prayer?.points = packet.points }
            super.handle(packet, context)
        }
    }
}

object OpenPrayerBookMessage : FieldlessMessage<OpenPrayerBookMessage>(OpenPrayerBookMessage::class.java)
