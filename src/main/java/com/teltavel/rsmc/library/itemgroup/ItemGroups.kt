/*
 * Builds seventeen item groups, each labelled with an rsmc_-prefixed id, as properties of one
 * singleton; Kotlin creates them all together, in the order written, the first time any of them is
 * read.
 */
package com.teltavel.rsmc.library.itemgroup

import net.minecraft.item.ItemGroup

/** The mod's creative tabs, one per skill area and kind of gear. */
object ItemGroups {
    val smithing = ItemGroup("rsmc_smithing")
    val tools = ItemGroup("rsmc_tools")
    val crafting = ItemGroup("rsmc_crafting")
    val jewelry = ItemGroup("rsmc_jewelry")
    val fletching = ItemGroup("rsmc_fletching")
    val runecrafting = ItemGroup("rsmc_runecrafting")
    val magic = ItemGroup("rsmc_magic")
    val herblore = ItemGroup("rsmc_herblore")
    val farming = ItemGroup("rsmc_farming")
    val cooking = ItemGroup("rsmc_cooking")
    /**
     * Weapons and armour are split by combat style: melee, ranged and magic, the same three styles
     * StatHelper picks accuracy by.
     */
    val meleeWeapons = ItemGroup("rsmc_melee_weapons")
    val rangedWeapons = ItemGroup("rsmc_ranged_weapons")
    val magicWeapons = ItemGroup("rsmc_magic_weapons")
    val meleeArmor = ItemGroup("rsmc_melee_armor")
    val rangedArmor = ItemGroup("rsmc_ranged_armor")
    val magicArmor = ItemGroup("rsmc_magic_armor")
    val barrowsItems = ItemGroup("rsmc_barrows_items")
}
