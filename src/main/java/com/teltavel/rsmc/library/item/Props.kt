package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.library.itemgroup.ItemGroups
import net.minecraft.item.Item
import net.minecraft.item.ItemGroup

/** New item properties in this group; each read gives a fresh one, as callers go on changing it. */
@get:JvmName("groupProps")
val ItemGroup.props: Item.Properties get() = Item.Properties().func_200916_a(this)

/**
 * Gives the same fresh properties as props, in plain function form.
 */
fun getProps(group: ItemGroup) = group.props

/** Fresh item properties for the groups the library uses most; `empty` is in no group. */
object Props {
    /**
     * These are getters, not stored values: each read builds new Properties, so one caller's
     * changes never reach another.
     */
    val tools get() = ItemGroups.tools.props
    val crafting get() = ItemGroups.crafting.props
    val fletching get() = ItemGroups.fletching.props
    val magic get() = ItemGroups.magic.props
    val cooking get() = ItemGroups.cooking.props
    val empty get() = Item.Properties()
}
