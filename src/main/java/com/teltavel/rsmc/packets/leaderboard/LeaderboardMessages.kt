package com.teltavel.rsmc.packets.leaderboard

import com.teltavel.rsmc.packets.FieldlessMessage
import com.teltavel.rsmc.packets.GenericPacketHandler
import com.teltavel.rsmc.packets.readString
import net.minecraft.network.PacketBuffer

/** Asks for the leaderboard of one skill, by name. */
class RequestSkillLeaderboard(val skill: String) {
    companion object : GenericPacketHandler<RequestSkillLeaderboard>(RequestSkillLeaderboard::class.java) {
        override fun encode(packet: RequestSkillLeaderboard, buffer: PacketBuffer) {
            buffer.func_180714_a(packet.skill)
        }

        override fun decode(buffer: PacketBuffer) = RequestSkillLeaderboard(buffer.readString())
    }
}

object RequestTotalLeaderboard : FieldlessMessage<RequestTotalLeaderboard>(RequestTotalLeaderboard::class.java)

object OpenLeaderboard : FieldlessMessage<OpenLeaderboard>(OpenLeaderboard::class.java)
