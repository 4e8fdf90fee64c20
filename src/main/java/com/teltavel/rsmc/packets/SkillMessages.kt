package com.teltavel.rsmc.packets

import net.minecraft.network.PacketBuffer

/** Experience gained in one skill, by the skill's name. */
class ExperienceMessage(val skill: String, val experience: Double) {
    companion object : GenericPacketHandler<ExperienceMessage>(ExperienceMessage::class.java) {
        override fun encode(packet: ExperienceMessage, buffer: PacketBuffer) {
            buffer.func_180714_a(packet.skill).writeDouble(packet.experience)
        }

        override fun decode(buffer: PacketBuffer) = ExperienceMessage(buffer.readString(), buffer.readDouble())
    }
}

/** A level in one skill, by the skill's name. */
class SetLevelMessage(val skill: String, val level: Int) {
    companion object : GenericPacketHandler<SetLevelMessage>(SetLevelMessage::class.java) {
        override fun encode(packet: SetLevelMessage, buffer: PacketBuffer) {
            buffer.func_180714_a(packet.skill).writeInt(packet.level)
        }

        override fun decode(buffer: PacketBuffer) = SetLevelMessage(buffer.readString(), buffer.readInt())
    }
}

/** The boost on one skill, by the skill's name. */
class SetSkillBoost(val skill: String, val boost: Int) {
    companion object : GenericPacketHandler<SetSkillBoost>(SetSkillBoost::class.java) {
        override fun encode(packet: SetSkillBoost, buffer: PacketBuffer) {
            buffer.func_180714_a(packet.skill).writeInt(packet.boost)
        }

        override fun decode(buffer: PacketBuffer) = SetSkillBoost(buffer.readString(), buffer.readInt())
    }
}

/** The skill a player tracks, by name. */
class TrackSkillMessage(val skill: String) {
    companion object : GenericPacketHandler<TrackSkillMessage>(TrackSkillMessage::class.java) {
        override fun encode(packet: TrackSkillMessage, buffer: PacketBuffer) {
            buffer.func_180714_a(packet.skill)
        }

        override fun decode(buffer: PacketBuffer) = TrackSkillMessage(buffer.readString())
    }
}
