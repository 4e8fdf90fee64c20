package com.teltavel.rsmc.packets

import com.teltavel.rsmc.data.getRsmc
import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.Skills
import net.minecraftforge.fml.network.NetworkEvent
import java.util.function.Supplier

/** This client's player's standing in the skill of that name; null for a name no skill has. */
private fun clientSkill(name: String) = Skills.get(name)?.let { clientPlayer?.getRsmc()?.skills?.getSkill(it) }

/** Experience gained in one skill, by the skill's name; this client's player gains it. */
class ExperienceMessage(val skill: String, val experience: Double) {
    /**
     * Skill name first, then the amount. An unknown name drops the message in handle.
     */
    companion object : MessageHandler<ExperienceMessage>(ExperienceMessage::class.java, { func_180714_a(it.skill).writeDouble(it.experience) }, { ExperienceMessage(readString(), readDouble()) }) {
        override fun handle(packet: ExperienceMessage, context: Supplier<NetworkEvent.Context>) {
            // Adds the amount to the skill's experience instead of replacing it.
            context.get().enqueueWork { clientSkill(packet.skill)?.addExperience(packet.experience) }
            super.handle(packet, context)
        }
    }
}

/** A level in one skill, by the skill's name; this client's player's skill starts that level. */
class SetLevelMessage(val skill: String, val level: Int) {
    companion object : MessageHandler<SetLevelMessage>(SetLevelMessage::class.java, { func_180714_a(it.skill).writeInt(it.level) }, { SetLevelMessage(readString(), readInt()) }) {
        override fun handle(packet: SetLevelMessage, context: Supplier<NetworkEvent.Context>) {
            // Sets the experience to exactly what experienceForLevel gives for the level, so any
            // progress into that level is lost.
            context.get().enqueueWork { clientSkill(packet.skill)?.experience = SkillBase.experienceForLevel(packet.level) }
            super.handle(packet, context)
        }
    }
}

/** The boost on one skill, by the skill's name; this client's player's skill gets it. */
class SetSkillBoost(val skill: String, val boost: Int) {
    companion object : MessageHandler<SetSkillBoost>(SetSkillBoost::class.java, { func_180714_a(it.skill).writeInt(it.boost) }, { SetSkillBoost(readString(), readInt()) }) {
        override fun handle(packet: SetSkillBoost, context: Supplier<NetworkEvent.Context>) {
            // The boost replaces the old one; it is not added to it.
            context.get().enqueueWork { clientSkill(packet.skill)?.boost = packet.boost }
            super.handle(packet, context)
        }
    }
}

/** The skill a player tracks, by name. */
class TrackSkillMessage(val skill: String) {
    /**
     * With no handle override, the receiver only marks this message handled.
     */
    companion object : MessageHandler<TrackSkillMessage>(TrackSkillMessage::class.java, { func_180714_a(it.skill) }, { TrackSkillMessage(readString()) })
}
