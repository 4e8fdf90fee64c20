package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.construction.ConstructionData
import com.teltavel.rsmc.skill.guide.ItemGuide
import net.minecraft.util.text.TranslationTextComponent

/** Gives every buildable block that the kits recorded in ConstructionData its Construction guide. */
object ConstructionInit {
    /**
     * One entry per block at the level building it needs, under its material's category
     * ("guide.construction.category.metals"), saying how many of that material it takes.
     */
    fun postInit() = ConstructionData.blocks.forEach { (block, cost) ->
        val stack = block.stack
        // The level comes from the cost's requirements. The description key and the category key
        // are both built from cost.material, so every material needs both translation keys.
        Skills.CONSTRUCTION.skillGuide.addGuide(
            ItemGuide(
                cost.requirements.level,
                stack,
                TranslationTextComponent("guide.construction.notification", stack.func_200301_q()),
                TranslationTextComponent("guide.construction.${cost.material}.description", cost.count)
            ),
            "guide.construction.category.${cost.material}"
        )
    }
}
