package com.teltavel.rsmc.packets.prayer

import com.teltavel.rsmc.data.getRsmc
import com.teltavel.rsmc.packets.FieldlessMessage
import com.teltavel.rsmc.packets.MessageHandler
import com.teltavel.rsmc.packets.GenericPacketHandler
import com.teltavel.rsmc.packets.clientEntity
import com.teltavel.rsmc.packets.readString
import net.minecraft.nbt.CompoundNBT
import net.minecraft.network.PacketBuffer
import net.minecraftforge.fml.network.NetworkEvent
import java.util.function.Supplier

/** An entity's prayer data, as PrayerData.writeToNBT gives it; the client's copy becomes this. */
class SendPrayersMessage(val entityId: Int, val tag: CompoundNBT) {
    companion object : GenericPacketHandler<SendPrayersMessage>(SendPrayersMessage::class.java) {
        override fun encode(packet: SendPrayersMessage, buffer: PacketBuffer) {
            buffer.writeInt(packet.entityId).func_150786_a(packet.tag)
        }

        override fun decode(buffer: PacketBuffer) = SendPrayersMessage(buffer.readInt(), buffer.func_150793_b())

        override fun handle(packet: SendPrayersMessage, context: Supplier<NetworkEvent.Context>) {
            context.get().enqueueWork { clientEntity(packet.entityId)?.getRsmc()?.prayer?.readFromNBT(packet.tag) }
            super.handle(packet, context)
        }
    }
}

/** Switches one prayer, by name, on or off. */
class TogglePrayersMessage(val prayer: String) {
    companion object : MessageHandler<TogglePrayersMessage>(TogglePrayersMessage::class.java, { func_180714_a(it.prayer) }, { TogglePrayersMessage(readString()) })
}

/** A player's prayer points. */
class SetPrayerPoints(val points: Double) {
    companion object : MessageHandler<SetPrayerPoints>(SetPrayerPoints::class.java, { writeDouble(it.points) }, { SetPrayerPoints(readDouble()) })
}

object OpenPrayerBookMessage : FieldlessMessage<OpenPrayerBookMessage>(OpenPrayerBookMessage::class.java)
