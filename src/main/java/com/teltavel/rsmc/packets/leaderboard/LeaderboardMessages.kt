/*
 * Messages for the leaderboards: a request for one skill's board, sent as the skill's name; a
 * request for the total board; and one to open the leaderboard. The last two carry nothing but
 * their id.
 */
package com.teltavel.rsmc.packets.leaderboard

import com.teltavel.rsmc.packets.FieldlessMessage
import com.teltavel.rsmc.packets.MessageHandler
import com.teltavel.rsmc.packets.readString

/** Asks for the leaderboard of one skill, by name. */
class RequestSkillLeaderboard(val skill: String) {
    companion object : MessageHandler<RequestSkillLeaderboard>(RequestSkillLeaderboard::class.java, { func_180714_a(it.skill) }, { RequestSkillLeaderboard(readString()) })
}

object RequestTotalLeaderboard : FieldlessMessage<RequestTotalLeaderboard>(RequestTotalLeaderboard::class.java)

object OpenLeaderboard : FieldlessMessage<OpenLeaderboard>(OpenLeaderboard::class.java)
