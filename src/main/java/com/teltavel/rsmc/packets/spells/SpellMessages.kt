package com.teltavel.rsmc.packets.spells

import com.teltavel.rsmc.packets.FieldlessMessage
import com.teltavel.rsmc.packets.GenericPacketHandler
import com.teltavel.rsmc.packets.readString
import net.minecraft.network.PacketBuffer

/** Casts one spell, by name. */
class CastSpellMessage(val spell: String) {
    companion object : GenericPacketHandler<CastSpellMessage>(CastSpellMessage::class.java) {
        override fun encode(packet: CastSpellMessage, buffer: PacketBuffer) {
            buffer.func_180714_a(packet.spell)
        }

        override fun decode(buffer: PacketBuffer) = CastSpellMessage(buffer.readString())
    }
}

object OpenSpellBookMessage : FieldlessMessage<OpenSpellBookMessage>(OpenSpellBookMessage::class.java)

object PostCombatMessage : FieldlessMessage<PostCombatMessage>(PostCombatMessage::class.java)
