package com.teltavel.rsmc.mobvariant

import com.teltavel.rsmc.script.provider.InvocableScript

/**
 * A script of a mob variant, known by the id that patches remove it by.
 */
class MobVariantScript(val id: String, val script: InvocableScript)
