/*
 * Converts item stacks to and from banknote stacks that carry the original item in their tag: the
 * stack's serialized NBT under "Item" and a separate integer under "Count". tryNote and tryUnnote
 * undo each other over WrappedStack. getHeldItem and getHeldCount read the same two keys from a
 * plain ItemStack, and the tooltip shows the stored item's name.
 */
package com.teltavel.rsmc.item

import com.teltavel.rsmc.container.inventory.getWrapped
import com.teltavel.rsmc.container.itemstack.WrappedStack
import com.teltavel.rsmc.library.item.ItemLibrary
import net.minecraft.client.util.ITooltipFlag
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.text.ITextComponent
import net.minecraft.util.text.TranslationTextComponent
import net.minecraft.world.World

class ItemBanknote(properties: Item.Properties) : Item(properties) {

    /**
     * Adds a line naming the stored item. A note with no tag, or whose "Item" entry reads back as
     * an empty stack, gets no extra line.
     */
    override fun func_77624_a(stack: ItemStack, worldIn: World?, tooltip: MutableList<ITextComponent>, flagIn: ITooltipFlag) {
        val tag = stack.func_77978_p() ?: return
        val held = ItemStack.func_199557_a(tag.func_74775_l("Item"))
        if (held.func_190926_b()) return
        tooltip.add(TranslationTextComponent("info.banknote.item", held.func_200301_q()))
    }

    companion object {

        /**
         * A stack that is already a banknote is returned unchanged, so notes never nest. The
         * amount is written to "Count" from wrapped.count, so a wrapped stack of 500 becomes one
         * note whose tag records 500.
         */
        fun tryNote(wrapped: WrappedStack): WrappedStack {
            if (wrapped.stack.func_77973_b() === ItemLibrary.item_banknote) {
                return wrapped
            }
            val note = ItemStack(ItemLibrary.item_banknote)
            val tag = note.func_196082_o()
            val itemTag = wrapped.toRealStack().stack.serializeNBT()
            tag.func_218657_a("Item", itemTag)
            tag.func_74768_a("Count", wrapped.count)
            return getWrapped(note)
        }

        /**
         * Anything that is not a banknote comes back unchanged, and so does a note with no tag or
         * no stored item. Otherwise the result is a virtual stack of the stored item, with its
         * count set from "Count".
         */
        fun tryUnnote(wrapped: WrappedStack): WrappedStack {
            if (wrapped.stack.func_77973_b() !== ItemLibrary.item_banknote) {
                return wrapped
            }
            val note = wrapped.stack
            val tag = note.func_77978_p()
            if (tag != null) {
                val item = ItemStack.func_199557_a(tag.func_74775_l("Item"))
                if (!item.func_190926_b()) {
                    val count = tag.func_74762_e("Count")
                    val ret = getWrapped(item).toVirtualStack()
                    ret.count = count
                    return ret
                }
            }
            return wrapped
        }

        fun getHeldItem(stack: ItemStack): ItemStack {
            val tag = stack.func_77978_p()
            if (tag != null) {
                val item = ItemStack.func_199557_a(tag.func_74775_l("Item"))
                if (!item.func_190926_b()) {
                    return item
                }
            }
            return ItemStack.field_190927_a
        }

        /**
         * A stack without a tag reports 0.
         */
        fun getHeldCount(stack: ItemStack): Int {
            val tag = stack.func_77978_p()
            return tag?.func_74762_e("Count") ?: 0
        }
    }

}
