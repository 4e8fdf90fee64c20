package com.teltavel.rsmc.droptable

import com.teltavel.rsmc.script.provider.InvocableScript
import net.minecraft.item.ItemStack
import kotlin.math.max

/**
 * One entry of a drop table: the items it gives for a roll.
 */
interface DropTableDropProvider {
    fun getItems(context: DropTableContext): Collection<ItemStack>
}

/** Gives nothing. */
object NothingDropProvider : DropTableDropProvider {
    override fun getItems(context: DropTableContext): Collection<ItemStack> = emptyList()
}

/** A copy of the stack, its count picked evenly from the range. */
class ItemDropProvider(private val stack: ItemStack, private val count: IntRange) : DropTableDropProvider {
    override fun getItems(context: DropTableContext): Collection<ItemStack> {
        // max(1, …) keeps the bound positive for an empty range. A range of 1..3 gives nextInt(3),
        // for 1 to 3 items.
        val amount = count.first + context.random.nextInt(max(1, count.last - count.first + 1))
        // A range reaching down to 0 can drop nothing, but never an empty stack.
        if (amount <= 0) return emptyList()
        // Works on a copy, so the provider's own stack is never changed.
        return listOf(stack.func_77946_l().also { it.func_190920_e(amount) })
    }
}

/** What each of its entries gives, together. */
class ItemsDropProvider(private val providers: List<DropTableDropProvider>) : DropTableDropProvider {
    override fun getItems(context: DropTableContext): Collection<ItemStack> = providers.flatMap { it.getItems(context) }
}

/** A roll of the drop table of that name; nothing while no such table is loaded. */
class TableDropProvider(private val name: String) : DropTableDropProvider {
    override fun getItems(context: DropTableContext): Collection<ItemStack> =
        DropTables.getItem(name)?.getDrops(context) ?: emptyList()
}

/** A script's `getItems(context, items)`, which adds the stacks it drops to the list. */
class ScriptDropProvider(private val script: InvocableScript) : DropTableDropProvider {
    /**
     * The script fills a fresh list on every roll.
     */
    override fun getItems(context: DropTableContext): Collection<ItemStack> =
        ArrayList<ItemStack>().also { script.invoke("getItems", context, it) }
}
