package com.teltavel.rsmc.packets.trading

import com.teltavel.rsmc.packets.FieldlessMessage
import com.teltavel.rsmc.packets.GenericPacketHandler
import net.minecraft.network.PacketBuffer

/** The coins one side of a trade now offers. */
class CoinsChangedMessage(val coins: Int) {
    companion object : GenericPacketHandler<CoinsChangedMessage>(CoinsChangedMessage::class.java) {
        override fun encode(packet: CoinsChangedMessage, buffer: PacketBuffer) {
            buffer.writeInt(packet.coins)
        }

        override fun decode(buffer: PacketBuffer) = CoinsChangedMessage(buffer.readInt())
    }
}

object ResetAcceptMessage : FieldlessMessage<ResetAcceptMessage>(ResetAcceptMessage::class.java)

object TradeAcceptedMessage : FieldlessMessage<TradeAcceptedMessage>(TradeAcceptedMessage::class.java)
