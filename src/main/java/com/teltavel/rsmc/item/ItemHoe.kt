package com.teltavel.rsmc.item

import com.teltavel.rsmc.skill.SkillRequirements
import net.minecraft.item.Item
import net.minecraft.item.ItemStack

/** A kit's hoe: farming with it takes the levels its requirements name. Its material mends it. */
class ItemHoe(properties: Properties, val material: Item, val requirements: SkillRequirements) : Item(properties) {
    /**
     * Only the exact material mends it. Nothing in this class checks requirements.
     */
    override fun func_82789_a(toRepair: ItemStack, repair: ItemStack) = repair.func_77973_b() === material
}
