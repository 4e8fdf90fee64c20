package com.teltavel.rsmc.packets


/** Experience gained in one skill, by the skill's name. */
class ExperienceMessage(val skill: String, val experience: Double) {
    companion object : MessageHandler<ExperienceMessage>(ExperienceMessage::class.java, { func_180714_a(it.skill).writeDouble(it.experience) }, { ExperienceMessage(readString(), readDouble()) })
}

/** A level in one skill, by the skill's name. */
class SetLevelMessage(val skill: String, val level: Int) {
    companion object : MessageHandler<SetLevelMessage>(SetLevelMessage::class.java, { func_180714_a(it.skill).writeInt(it.level) }, { SetLevelMessage(readString(), readInt()) })
}

/** The boost on one skill, by the skill's name. */
class SetSkillBoost(val skill: String, val boost: Int) {
    companion object : MessageHandler<SetSkillBoost>(SetSkillBoost::class.java, { func_180714_a(it.skill).writeInt(it.boost) }, { SetSkillBoost(readString(), readInt()) })
}

/** The skill a player tracks, by name. */
class TrackSkillMessage(val skill: String) {
    companion object : MessageHandler<TrackSkillMessage>(TrackSkillMessage::class.java, { func_180714_a(it.skill) }, { TrackSkillMessage(readString()) })
}
