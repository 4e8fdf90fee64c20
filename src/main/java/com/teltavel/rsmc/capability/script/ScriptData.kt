package com.teltavel.rsmc.capability.script

import com.teltavel.rsmc.packets.RSMCPacketHandler
import com.teltavel.rsmc.packets.ScriptDataMessage
import com.teltavel.rsmc.script.provider.InvocableScript
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraftforge.fml.network.PacketDistributor

/**
 * The scripts running for an entity by id. Each tick runs a script's `tick()`; one that returns
 * false has finished and is removed on the next pass.
 */
class ScriptData {
    private val scripts = LinkedHashMap<String, InvocableScript>()
    private val finished = HashSet<String>()

    fun add(id: String, script: InvocableScript) {
        // Re-adding an id replaces its script and takes it off finished, so it runs again.
        scripts[id] = script
        finished.remove(id)
    }

    fun removeDeadScripts(player: ServerPlayerEntity) {
        // Removal waits for this pass, so executeScripts never changes the map it iterates.
        finished.forEach { scripts.remove(it) }
        finished.clear()
    }

    fun executeScripts() {
        // Only false finishes a script; null or any other result keeps it running.
        scripts.forEach { (id, script) -> if (script.invoke("tick") == false) finished.add(id) }
    }

    /** Tells the player's client which scripts still run: those that have not finished. */
    fun sync(player: ServerPlayerEntity) {
        RSMCPacketHandler.send(PacketDistributor.PLAYER.with { player }, ScriptDataMessage((scripts.keys - finished).toList()))
    }

    /** On the client: the scripts the server no longer runs are dropped. */
    fun retainRunning(ids: Collection<String>) {
        scripts.keys.retainAll(ids)
    }
}
