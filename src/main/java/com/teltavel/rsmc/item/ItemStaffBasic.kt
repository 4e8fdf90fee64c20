package com.teltavel.rsmc.item

import com.teltavel.rsmc.skill.combat.equipmentDetails
import net.minecraft.item.Item
import net.minecraft.item.ItemStack

/** A staff magic is cast with; casting with it needs the levels wielding it does. */
open class ItemStaffBasic(properties: Properties) : Item(properties), SpellCaster {
    /**
     * Null when the stack has no equipment details, and then casting needs no levels.
     */
    override fun getRequirements(stack: ItemStack) = stack.equipmentDetails?.getEquipRequirements(stack)
}
