package com.teltavel.rsmc.skill.prayer

import com.teltavel.rsmc.skill.SkillBase

/** A master prayer (chivalry, piety, rigour, augury): one boost over several skills. */
class PrayerMaster(skills: Array<SkillBase>, amount: Double) : PrayerBoostSkill(skills, amount)
