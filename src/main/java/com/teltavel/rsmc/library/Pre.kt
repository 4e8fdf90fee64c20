package com.teltavel.rsmc.library

import com.teltavel.rsmc.library.item.ItemLibrary
import net.minecraft.block.Block
import net.minecraft.item.BlockItem
import net.minecraft.item.Item
import net.minecraft.item.ItemGroup
import net.minecraft.util.ResourceLocation
import net.minecraft.world.gen.feature.Feature

/**
 * Names a block rsmc:<name> and queues it for registration, with the block item that places it,
 * filed under group (none when null) and queued under the same name.
 */
fun <T : Block> pre(entry: T, name: String, group: ItemGroup? = null): T =
    preBlockAt(entry, ResourceLocation("rsmc", name), group)

/** Names an item rsmc:<name> and queues it for registration; its group comes with its properties. */
fun <T : Item> pre(entry: T, name: String): T =
    entry.also { ItemLibrary.preRegisterItem(it, ResourceLocation("rsmc", name)) }

/** Names a world feature rsmc:<name>; features are only named, as world generation is the host's. */
fun <T : Feature<*>> pre(entry: T, name: String): T =
    entry.also { it.setRegistryName(ResourceLocation("rsmc", name)) }

/**
 * preBlock for Java, because this compiles to the same signature as the top-level pre(entry, name,
 * group).
 */
@JvmName("preBlock")
fun <T : Block> T.pre(name: String, group: ItemGroup? = null): T = pre(this, name, group)

/**
 * preItem for Java, because this compiles to the same signature as the top-level pre(entry, name).
 */
@JvmName("preItem")
infix fun <T : Item> T.pre(name: String): T = pre(this, name)

/** Queues a block under any namespace, with its block item in group. */
internal fun <T : Block> preBlockAt(entry: T, location: ResourceLocation, group: ItemGroup?): T {
    ItemLibrary.preRegisterBlock(entry, location)
    // The block item is queued under the block's own location, so both share one name. A null
    // group files the item under none.
    ItemLibrary.preRegisterItem(BlockItem(entry, Item.Properties().func_200916_a(group)), location)
    return entry
}
