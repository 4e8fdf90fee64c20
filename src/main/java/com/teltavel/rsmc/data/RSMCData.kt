package com.teltavel.rsmc.data

/**
 * What the mod keeps for one living entity: a player's progress, or a mob's from its variant.
 */
class RSMCData {
    val skills = RSMCSkills()
}
