package com.teltavel.rsmc.skill.slayer

/** The slayer side of a gem kit: the tier of its gem, which its slayer gem hands tasks out at. */
class SlayerGemData(val tierValue: Double)
