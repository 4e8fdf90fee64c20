package com.teltavel.rsmc.skill.slayer

import com.teltavel.rsmc.plugins.PluginDataManager
import net.minecraft.util.ResourceLocation

/** A kind of monster a slayer kills: the entity types that count as it, and the Slayer level it needs. */
class SlayerMonster(val entities: List<ResourceLocation>, val level: Int)

/**
 * A task a slayer is sent on, shown under its display name: kill between minAmount and maxAmount
 * of the monsters it names.
 */
class SlayerTask(val displayName: String, val monsters: List<String> = emptyList(), val minAmount: Int = 0, val maxAmount: Int = 0)

/** The slayer monsters and tasks that plugins define, by name. */
object SlayerData {
    val monsters = PluginDataManager<String, SlayerMonster>()
    val tasks = PluginDataManager<String, SlayerTask>()
}
