package com.teltavel.rsmc.plugins

import com.teltavel.rsmc.plugins.json.common.ScriptDef
import com.teltavel.rsmc.script.provider.InvocableScript

/**
 * The scripts of a definition made into objects; scripts that don't resolve are left out.
 */
fun <T> resolve(scripts: Array<ScriptDef>?, transformer: (ScriptDef, InvocableScript) -> T?): List<T> =
    scripts?.mapNotNull { it.getScript(transformer) } ?: emptyList()
