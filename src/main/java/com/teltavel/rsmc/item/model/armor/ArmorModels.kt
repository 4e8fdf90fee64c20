package com.teltavel.rsmc.item.model.armor

import com.teltavel.rsmc.item.equipment.DecoratedEquipmentRenderer
import net.minecraft.client.renderer.entity.model.BipedModel

/** The two models a Barrows set is drawn on: main for the helm and body, legs for the legs. */
class BarrowsArmorModels(val main: BipedModel<*>, val legs: BipedModel<*>)

/**
 * The renderers of one metal's armour pieces: "<prefix>_main" for every piece but the legs and
 * skirt, which use "<prefix>_legs", as the gem and leather kits name theirs.
 */
open class EquipmentRendererSet(prefix: String) {
    /**
     * Boots, bodies, chainmail and both helms share <prefix>_main. Legs and skirt share
     * <prefix>_legs. Example: prefix "dragon" gives dragon_main and dragon_legs.
     */
    val boots = DecoratedEquipmentRenderer("${prefix}_main")
    val platelegs = DecoratedEquipmentRenderer("${prefix}_legs")
    val skirt = DecoratedEquipmentRenderer("${prefix}_legs")
    val platebody = DecoratedEquipmentRenderer("${prefix}_main")
    val chainmail = DecoratedEquipmentRenderer("${prefix}_main")
    val helm = DecoratedEquipmentRenderer("${prefix}_main")
    val full_helm = DecoratedEquipmentRenderer("${prefix}_main")
}

/**
 * Every metal draws with the same "metal" textures.
 */
object GenericArmorModelSet : EquipmentRendererSet("metal")

object DragonArmorModelSet : EquipmentRendererSet("dragon")
