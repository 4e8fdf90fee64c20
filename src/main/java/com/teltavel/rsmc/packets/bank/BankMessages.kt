package com.teltavel.rsmc.packets.bank

import com.teltavel.rsmc.packets.MessageHandler

/** The banking mode a player picked, by its number. */
class SetBankingMode(val mode: Int) {
    /**
     * The number is sent as a plain int. The receiver only marks the message handled and gives the
     * number no meaning here.
     */
    companion object : MessageHandler<SetBankingMode>(SetBankingMode::class.java, { writeInt(it.mode) }, { SetBankingMode(readInt()) })
}

/** The banking strategy a player picked, by its number. */
class SetBankingStrategy(val strategy: Int) {
    /**
     * Sent and handled like SetBankingMode.
     */
    companion object : MessageHandler<SetBankingStrategy>(SetBankingStrategy::class.java, { writeInt(it.strategy) }, { SetBankingStrategy(readInt()) })
}

/** A bank action a player used, by its number. */
class UseBankAction(val action: Int) {
    /**
     * Sent and handled like SetBankingMode.
     */
    companion object : MessageHandler<UseBankAction>(UseBankAction::class.java, { writeInt(it.action) }, { UseBankAction(readInt()) })
}

/** The index a bank search has reached. */
class BankSearchIndex(val index: Int) {
    /**
     * The index is sent as a plain int; the receiver only marks the message handled.
     */
    companion object : MessageHandler<BankSearchIndex>(BankSearchIndex::class.java, { writeInt(it.index) }, { BankSearchIndex(readInt()) })
}
