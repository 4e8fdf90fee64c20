package com.teltavel.rsmc.item

import com.teltavel.rsmc.item.data.mass.MassProvider
import com.teltavel.rsmc.item.data.value.ItemValues
import com.teltavel.rsmc.skill.SkillRequirements
import net.minecraft.block.Block
import net.minecraft.item.Item
import net.minecraft.item.ItemStack

/** The item's worth in coins, 0 until a value is set. */
var Item.value: Int
    get() = ItemValues.itemValues[this] ?: 0
    set(value) {
        ItemValues.itemValues[this] = value
    }

/** A block is worth what its item is. */
var Block.value: Int
    get() = func_199767_j().value
    set(value) {
        func_199767_j().value = value
    }

/**
 * Java names valueOf and putValue, because getValue/setValue here would clash on the JVM with the
 * accessors of the value property.
 */
@JvmName("valueOf")
fun Item.getValue() = value

@JvmName("putValue")
fun Item.setValue(value: Int) {
    this.value = value
}

/**
 * Same Java names as the Item pair are fine here: a Block parameter keeps the two signatures
 * apart.
 */
@JvmName("valueOf")
fun Block.getValue() = value

@JvmName("putValue")
fun Block.setValue(value: Int) {
    this.value = value
}

private val healingByItem = HashMap<Item, Float>()

/** The health the item heals when eaten, 0 for an item that heals nothing. */
val Item.healing get() = healingByItem[this] ?: 0f

fun Item.setHealing(amount: Float) {
    healingByItem[this] = amount
}

/**
 * putHealing for Java, because the setHealing extension above already compiles to setHealing(Item,
 * float).
 */
@JvmName("putHealing")
fun setHealing(item: Item, amount: Float) = item.setHealing(amount)

private val massByItem = HashMap<Item, MassProvider>()

/** How heavy the stack is, 0 for an item that was given no mass. */
val ItemStack.mass get() = massByItem[func_77973_b()]?.getMass(this) ?: 0.0

fun Item.setMass(mass: MassProvider) {
    massByItem[this] = mass
}

private val breakRequirements = HashMap<Block, SkillRequirements>()

/** What a player needs to break the block and is paid for it; null when anyone may break it. */
var Block.breakRequirement: SkillRequirements?
    get() = breakRequirements[this]
    set(value) {
        // Null removes the entry, so the map only ever holds blocks that have requirements.
        if (value == null) breakRequirements.remove(this) else breakRequirements[this] = value
    }
