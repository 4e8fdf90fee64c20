/*
 * Declares the 24 skills as the object initialises, each built and registered by skill() in source
 * order; get finds one by scanning the registered skills.
 */
package com.teltavel.rsmc.skill

import com.teltavel.rsmc.util.IterableObject

/**
 * Every skill, in the order declared; `get` finds one by name, ignoring case.
 */
object Skills : IterableObject<SkillBase>() {
    val ATTACK = skill("attack")
    val STRENGTH = skill("strength")
    val DEFENCE = skill("defence")
    val RANGED = skill("ranged")
    val MAGIC = skill("magic")
    val PRAYER = skill("prayer")
    val CONSTITUTION = skill("constitution")
    val AGILITY = skill("agility")
    val HERBLORE = skill("herblore")
    val THIEVING = skill("thieving")
    val CRAFTING = skill("crafting")
    val FLETCHING = skill("fletching")
    val SLAYER = skill("slayer")
    val HUNTER = skill("hunter")
    val MINING = skill("mining")
    val SMITHING = skill("smithing")
    val FISHING = skill("fishing")
    val COOKING = skill("cooking")
    val FIREMAKING = skill("firemaking")
    val WOODCUTTING = skill("woodcutting")
    val RUNECRAFTING = skill("runecrafting")
    val FARMING = skill("farming")
    val CONSTRUCTION = skill("construction")
    val SUMMONING = skill("summoning")

    /**
     * Each skill also builds its own guide when it is created.
     */
    private fun skill(name: String) = register(SkillBase(name))

    /**
     * Matching ignores case, so "Attack" finds ATTACK; an unknown name gives null, and a name
     * matching several skills gives the first registered.
     */
    fun get(name: String): SkillBase? = firstOrNull { it.name.equals(name, ignoreCase = true) }
}
