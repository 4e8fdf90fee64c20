package com.teltavel.rsmc.plugins.json.slayer

import com.teltavel.rsmc.plugins.json.PluginDef
import com.teltavel.rsmc.skill.slayer.SlayerData
import com.teltavel.rsmc.skill.slayer.SlayerMonster
import net.minecraft.util.ResourceLocation

/** A slayer monster: the entity ids that count as it and the Slayer level it needs (1 unless given). */
class SlayerMonsterDef(val name: String, val entities: Array<String>, val level: Int?) : PluginDef {
    /**
     * Each entity id becomes a ResourceLocation now. Level defaults to 1.
     */
    override fun addItem() = SlayerData.monsters.addItem(name, SlayerMonster(entities.map(::ResourceLocation), level ?: 1))

    override fun removeItem() = SlayerData.monsters.removeItem(name)
}
