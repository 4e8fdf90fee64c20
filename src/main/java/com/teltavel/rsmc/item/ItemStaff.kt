package com.teltavel.rsmc.item

import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.library.kit.WoodItemKit
import net.minecraft.item.ItemStack

/** A staff fletched from a wood kit's logs; its tag names the wood under "Wood". */
open class ItemStaff(properties: Properties) : ItemStaffBasic(properties) {

    fun getItem(kit: WoodItemKit<*>) = ItemStack(this).also { it.func_196082_o().putString("Wood", kit.materialName) }

    /**
     * Null for a stack without a Wood tag, or one naming a wood no kit has.
     */
    fun getWood(stack: ItemStack): WoodItemKit<*>? =
        stack.func_77978_p()?.getString("Wood")?.let { wood -> ItemLibrary.woodKits.firstOrNull { it.materialName == wood } }
}
