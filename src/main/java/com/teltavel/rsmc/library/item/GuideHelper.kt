/*
 * Builds skill guide entries from skill requirements. The key-based overloads expand a key into
 * "guide.<key>.notification" and "guide.<key>.description" translation keys, then pass them to the
 * stack-based version. That version adds one ItemGuide per required skill to that skill's guide,
 * under the given category.
 */
package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.item.breakRequirement
import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.combat.equipmentDetails
import com.teltavel.rsmc.skill.guide.ItemGuide
import net.minecraft.block.Block
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.text.ITextComponent
import net.minecraft.util.text.TranslationTextComponent

object GuideHelper {
    fun addItemGuideFromRequirements(item: Item, key: String, category: String) =
        addItemGuideFromRequirements(
            item,
            "guide.${key}.notification",
            "guide.${key}.description",
            category
        )

    /**
     * An item with no equipment details, or whose details give no equip requirements, adds no
     * guide.
     */
    fun addItemGuideFromRequirements(item: Item, n: String, d: String, category: String) {
        val s = item.stack
        val req = item.equipmentDetails?.getEquipRequirements(s)
        req?.let { addItemGuideFromRequirements(s, it, n, d, category) }
    }

    fun addItemGuideFromRequirements(stack: ItemStack, req: SkillRequirements, key: String, category: String) =
        addItemGuideFromRequirements(stack, req, "guide.$key.notification", "guide.$key.description", category)

    /**
     * This overload also derives the category from the key, as "guide.<key>.category".
     */
    fun addItemGuideFromRequirements(stack: ItemStack, req: SkillRequirements, key: String) =
        addItemGuideFromRequirements(stack, req, "guide.$key.notification", "guide.$key.description", "guide.$key.category")

    fun addItemGuideFromRequirements(stack: ItemStack, req: SkillRequirements, n: String, d: String, category: String) {
        // The map is keyed by skill, so each required skill yields at most one guide.
        val activities = hashMapOf<SkillBase, Pair<Int, ITextComponent>>()
        req.use(RequirementCollector(activities))
        activities.forEach { (skill, data) ->
            ItemGuide(
                data.first, stack,
                TranslationTextComponent(n, stack.func_200301_q()),
                TranslationTextComponent(d, stack.func_200301_q()),
                *activities.filter{ it.key !== skill }.map{it.value.second}.toTypedArray(),
            ).let { skill.skillGuide.addGuide(it, category) }
        }
    }

    /**
     * Sets the block's break requirement and registers its guide under the key "<skill
     * name>.<category>".
     */
    fun addBreakRequirementWithGuide(block: Block, skill: SkillBase, level: Int, exp: Double, category: String) {
        val req = SkillRequirements().require(skill, level, exp)
        block.breakRequirement = req
        addItemGuideFromRequirements(block.stack, req, "${skill.name}.$category")
    }
}
