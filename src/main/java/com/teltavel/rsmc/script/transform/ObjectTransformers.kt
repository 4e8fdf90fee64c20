package com.teltavel.rsmc.script.transform

import com.teltavel.rsmc.mobvariant.MobVariantScript
import com.teltavel.rsmc.plugins.json.common.ScriptDef
import com.teltavel.rsmc.script.provider.InvocableScript
import com.teltavel.rsmc.scripts.DropScript

/**
 * What a definition's scripts become, by where they are named.
 */
object ObjectTransformers {
    /** A drop entry's script is used as it is. */
    val dropProviders: (ScriptDef, InvocableScript) -> InvocableScript = { _, script -> script }

    /**
     * A drop table's script is wrapped so that its addDrops and generateDrops functions can be
     * called.
     */
    val drops: (ScriptDef, InvocableScript) -> DropScript = { _, script -> DropScript(script) }

    /** A variant's script goes by its id, or its file name when it has none. */
    val mobVariants: (ScriptDef, InvocableScript) -> MobVariantScript = { def, script -> MobVariantScript(def.id ?: def.name, script) }
}
