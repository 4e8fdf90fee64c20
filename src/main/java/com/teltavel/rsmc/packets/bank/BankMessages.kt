package com.teltavel.rsmc.packets.bank

import com.teltavel.rsmc.packets.GenericPacketHandler
import net.minecraft.network.PacketBuffer

/** The banking mode a player picked, by its number. */
class SetBankingMode(val mode: Int) {
    companion object : GenericPacketHandler<SetBankingMode>(SetBankingMode::class.java) {
        override fun encode(packet: SetBankingMode, buffer: PacketBuffer) {
            buffer.writeInt(packet.mode)
        }

        override fun decode(buffer: PacketBuffer) = SetBankingMode(buffer.readInt())
    }
}

/** The banking strategy a player picked, by its number. */
class SetBankingStrategy(val strategy: Int) {
    companion object : GenericPacketHandler<SetBankingStrategy>(SetBankingStrategy::class.java) {
        override fun encode(packet: SetBankingStrategy, buffer: PacketBuffer) {
            buffer.writeInt(packet.strategy)
        }

        override fun decode(buffer: PacketBuffer) = SetBankingStrategy(buffer.readInt())
    }
}

/** A bank action a player used, by its number. */
class UseBankAction(val action: Int) {
    companion object : GenericPacketHandler<UseBankAction>(UseBankAction::class.java) {
        override fun encode(packet: UseBankAction, buffer: PacketBuffer) {
            buffer.writeInt(packet.action)
        }

        override fun decode(buffer: PacketBuffer) = UseBankAction(buffer.readInt())
    }
}

/** The index a bank search has reached. */
class BankSearchIndex(val index: Int) {
    companion object : GenericPacketHandler<BankSearchIndex>(BankSearchIndex::class.java) {
        override fun encode(packet: BankSearchIndex, buffer: PacketBuffer) {
            buffer.writeInt(packet.index)
        }

        override fun decode(buffer: PacketBuffer) = BankSearchIndex(buffer.readInt())
    }
}
