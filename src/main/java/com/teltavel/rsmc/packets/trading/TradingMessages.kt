/*
 * Trade messages: a change of the offered coins carries one int, while resetting acceptance and an
 * accepted trade carry no fields.
 */
package com.teltavel.rsmc.packets.trading

import com.teltavel.rsmc.packets.FieldlessMessage
import com.teltavel.rsmc.packets.MessageHandler

/** The coins one side of a trade now offers. */
class CoinsChangedMessage(val coins: Int) {
    /**
     * The coins go out as one int and come back as one, so writeInt and readInt must stay paired.
     */
    companion object : MessageHandler<CoinsChangedMessage>(CoinsChangedMessage::class.java, { writeInt(it.coins) }, { CoinsChangedMessage(readInt()) })
}

object ResetAcceptMessage : FieldlessMessage<ResetAcceptMessage>(ResetAcceptMessage::class.java)

object TradeAcceptedMessage : FieldlessMessage<TradeAcceptedMessage>(TradeAcceptedMessage::class.java)
