/*
 * Spell messages: a cast carries one spell name, while opening the book and post-combat carry no
 * fields, so each of those is a singleton.
 */
package com.teltavel.rsmc.packets.spells

import com.teltavel.rsmc.packets.FieldlessMessage
import com.teltavel.rsmc.packets.MessageHandler
import com.teltavel.rsmc.packets.readString

/** Casts one spell, by name. */
class CastSpellMessage(val spell: String) {
    /**
     * The reader takes back one string, so the writer must put only the spell.
     */
    companion object : MessageHandler<CastSpellMessage>(CastSpellMessage::class.java, { func_180714_a(it.spell) }, { CastSpellMessage(readString()) })
}

object OpenSpellBookMessage : FieldlessMessage<OpenSpellBookMessage>(OpenSpellBookMessage::class.java)

object PostCombatMessage : FieldlessMessage<PostCombatMessage>(PostCombatMessage::class.java)
