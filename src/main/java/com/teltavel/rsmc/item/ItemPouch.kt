package com.teltavel.rsmc.item

import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.nbt.CompoundNBT
import net.minecraft.util.ActionResult
import net.minecraft.util.Hand
import net.minecraft.world.World
import kotlin.math.min

/**
 * Holds up to slotCount stacks of the items validityCheck accepts, in its tag under "Items". Using
 * it, for a player with the levels its requirements name, moves the accepted stacks of the main
 * inventory into it as far as there is room; using it sneaking empties it into the inventory.
 */
class ItemPouch(
    properties: Properties,
    val slotCount: Int,
    val requirements: SkillRequirements,
    private val validityCheck: (ItemStack) -> Boolean
) : Item(properties) {

    override fun func_77659_a(world: World, player: PlayerEntity, hand: Hand): ActionResult<ItemStack> {
        val pouch = player.func_184586_b(hand)
        // Checked on both sides, so client and server agree on failing. Only the server moves
        // items.
        if (!requirements.checkAndNotify(player)) return pouch.fail
        if (world.field_72995_K) return pouch.success
        // A pouch never used reads an empty compound, so its contents start empty.
        val tag = pouch.func_196082_o().func_74775_l("Items")
        val contents = tag.keySet().map { ItemStack.func_199557_a(tag.func_74775_l(it)) }.toMutableList()
        if (player.func_70093_af()) {
            // Empties into the inventory and clears the list, so the pouch is written back empty.
            contents.forEach(PlayerInventoryManager(player)::addItem)
            contents.clear()
        } else {
            // Main inventory only. insert shrinks each accepted stack in place, which is what
            // takes it out of the inventory.
            player.inventory.mainInventory.filter { !it.func_190926_b() && validityCheck(it) }.forEach { insert(contents, it) }
        }
        // Rewrites the whole Items tag with keys 0, 1, 2…, so stacks taken out leave no gaps.
        pouch.func_196082_o().func_218657_a("Items", CompoundNBT().apply {
            contents.forEachIndexed { i, it -> func_218657_a("$i", it.serializeNBT()) }
        })
        return pouch.success
    }

    /** Moves what fits of stack onto the held stacks of its item and tag, then into a free slot. */
    private fun insert(contents: MutableList<ItemStack>, stack: ItemStack) {
        val max = stack.func_77973_b().func_77639_j()
        // Merges only with held stacks of the same item and equal tags.
        contents.filter { it.func_77973_b() === stack.func_77973_b() && ItemStack.func_77970_a(it, stack) }.forEach {
            // Example: max 64, held 60, stack 10. Then 4 are moved and 6 go on to a free slot. A
            // full held stack gives 0 and is passed over.
            val moved = min(stack.func_190916_E(), max - it.func_190916_E())
            if (moved > 0) {
                it.func_190917_f(moved)
                stack.func_190918_g(moved)
            }
        }
        // A new slot only while fewer than slotCount are held. Otherwise the rest stays in the
        // inventory.
        if (!stack.func_190926_b() && contents.size < slotCount) {
            // A copy goes in before the original is emptied, so the pouch never holds the
            // inventory's own stack.
            contents.add(stack.func_77946_l())
            stack.func_190920_e(0)
        }
    }
}
