package com.teltavel.rsmc.skill.slayer

import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.packets.RSMCPacketHandler
import com.teltavel.rsmc.packets.slayer.UpdateCurrentSlayerTaskMessage
import com.teltavel.rsmc.plugins.PluginDataManager
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.util.ResourceLocation
import net.minecraftforge.event.entity.living.LivingDeathEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.network.PacketDistributor

/** A kind of monster a slayer kills: the entity types that count as it, and the Slayer level it needs. */
class SlayerMonster(val entities: List<ResourceLocation>, val level: Int)

/**
 * A task a slayer is sent on, shown under its display name: kill between minAmount and maxAmount
 * of the monsters it names.
 */
class SlayerTask(val displayName: String, val monsters: List<String> = emptyList(), val minAmount: Int = 0, val maxAmount: Int = 0)

/** The slayer monsters and tasks that plugins define, by name. */
object SlayerData {
    /**
     * Keyed by name; a task's monsters list holds these keys.
     */
    val monsters = PluginDataManager<String, SlayerMonster>()
    /**
     * Keyed by name, like the monsters.
     */
    val tasks = PluginDataManager<String, SlayerTask>()
}

/**
 * A player's kill of an entity whose type a monster of their current task lists counts the task
 * down and tells them the kills left. The mod registers this object on MinecraftForge.EVENT_BUS.
 */
object SlayerKills {
    @SubscribeEvent
    fun onDeath(event: LivingDeathEvent) {
        // Only kills by a server player count; through trueSource, a kill by the player's arrow
        // counts too.
        val player = event.source.trueSource as? ServerPlayerEntity ?: return
        val slayer = player.rsmc.slayer
        val assignment = slayer.currentAssignment ?: return
        val type = event.entityLiving.type.registryName
        // A monster name not defined in monsters matches nothing, and a task with no monsters
        // never counts a kill.
        if (assignment.slayerTask?.monsters.orEmpty().none { SlayerData.monsters.getItem(it)?.entities?.contains(type) == true }) return
        slayer.updateCurrentTask(assignment.remaining - 1)
        // The count sent is remaining read again after the update.
        RSMCPacketHandler.send(PacketDistributor.PLAYER.with { player }, UpdateCurrentSlayerTaskMessage(assignment.remaining))
    }
}
