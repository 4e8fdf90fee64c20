package com.teltavel.rsmc.library.item.colors

import com.teltavel.rsmc.item.ItemElementalStaff
import net.minecraft.client.renderer.color.IItemColor
import net.minecraft.item.ItemStack

/** An elemental staff: its wood as a staff's, and layer 1, the orb, in its rune kit's colour. */
object ElementalStaffColorHandler : IItemColor {
    override fun func_186726_a(stack: ItemStack, tintIndex: Int) = when (tintIndex) {
        0 -> StaffColorHandler.woodColor(stack)
        // A stack that is not an ItemElementalStaff, or one with no orb, leaves the orb layer
        // white.
        1 -> (stack.func_77973_b() as? ItemElementalStaff)?.getOrb(stack)?.color ?: LayerColorHandler.WHITE
        else -> LayerColorHandler.WHITE
    }
}
