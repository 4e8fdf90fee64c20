package com.teltavel.rsmc.item

import com.teltavel.rsmc.library.item.colors.LayerColorHandler
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.ActionResult
import net.minecraft.util.Hand
import net.minecraft.world.World

/**
 * A potion with doses left. Drinking a dose turns it into next: the potion a dose down, or the
 * empty vial after the last. When keepTag is set, next keeps what the potion's tag holds, such as
 * the colour its liquids gave it; the empty vial keeps nothing.
 */
class ItemPotion(properties: Properties, val doses: Int, val next: Item, private val keepTag: Boolean = true) : Item(properties) {

    override fun func_77659_a(world: World, player: PlayerEntity, hand: Hand): ActionResult<ItemStack> {
        val stack = player.func_184586_b(hand)
        if (!world.field_72995_K) {
            // A fresh stack each dose, so the tag copy below belongs to it alone.
            val rest = next.stack
            // A copy, so the drunk stack and the rest never share one tag.
            if (keepTag) stack.func_77978_p()?.let { rest.func_77982_d(it.func_74737_b()) }
            // Shrinks first. When that was the last potion in the hand, the hand takes the rest.
            // Otherwise the rest goes to the inventory.
            stack.func_190918_g(1)
            if (stack.func_190926_b()) player.func_184611_a(hand, rest) else PlayerInventoryManager(player).addItem(rest)
        }
        return stack.success
    }

    companion object {
        /** The colour the potion was mixed to, under "Color"; white for a potion with none. */
        fun getColor(stack: ItemStack) = stack.func_77978_p()?.takeIf { it.func_74764_b("Color") }?.func_74762_e("Color") ?: LayerColorHandler.WHITE

        fun setColor(stack: ItemStack, color: Int) = stack.func_196082_o().func_74768_a("Color", color)
    }
}
