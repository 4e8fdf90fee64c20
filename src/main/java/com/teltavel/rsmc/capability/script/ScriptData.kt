package com.teltavel.rsmc.capability.script

import com.teltavel.rsmc.script.provider.InvocableScript
import net.minecraft.entity.player.ServerPlayerEntity

/**
 * The scripts running for an entity by id. Each tick runs a script's `tick()`; one that returns
 * false has finished and is removed on the next pass.
 */
class ScriptData {
    private val scripts = LinkedHashMap<String, InvocableScript>()
    private val finished = HashSet<String>()

    fun add(id: String, script: InvocableScript) {
        scripts[id] = script
        finished.remove(id)
    }

    fun removeDeadScripts(player: ServerPlayerEntity) {
        finished.forEach { scripts.remove(it) }
        finished.clear()
    }

    fun executeScripts() {
        scripts.forEach { (id, script) -> if (script.invoke("tick") == false) finished.add(id) }
    }
}
