package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.item.ItemHerbGrimy
import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.item.value
import com.teltavel.rsmc.library.item.GuideHelper
import com.teltavel.rsmc.library.item.getProps
import com.teltavel.rsmc.library.itemgroup.ItemGroups
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.util.ItemValueMappers
import net.minecraft.item.Item

/**
 * One herb, picked grimy and cleaned by hand. Cleaning needs Herblore 5 levels per tier above the
 * first (guam 0, ranarr 20, torstol 70) and pays 1.25 experience per tier plus 1.25 (guam 2.5,
 * ranarr 7.5, torstol 20.0).
 */
class HerbItemKit(name: String, val tierValue: Double, val color: Int) : ItemKit(name, 1f / tierValue.toFloat()) {
    val clean = Item(getProps(ItemGroups.herblore)).pre("item_herb_$name").tint(color)
    /**
     * Ranarr at t = 5 needs level 20 and pays 7.5. The level is truncated, so a tier of 1.5 still
     * needs 2. The grimy herb is handed this kit.
     */
    val grimy = ItemHerbGrimy(
            getProps(ItemGroups.herblore),
            SkillRequirements().require(Skills.HERBLORE, ((tierValue - 1) * 5).toInt(), tierValue * 1.25 + 1.25),
            this
    ).pre("item_herb_grimy_$name").tint(color)

    override fun postInit() {
        // The guide shows the same requirements the grimy herb checks when cleaned.
        GuideHelper.addItemGuideFromRequirements(grimy.stack, grimy.requirements, "herblore.cleaning")
        // Like leather from hide, a clean herb is worth 90% of the grimy one, truncated.
        ItemValueMappers.addMapper { clean.value = (grimy.value * 0.9).toInt() }
    }
}
