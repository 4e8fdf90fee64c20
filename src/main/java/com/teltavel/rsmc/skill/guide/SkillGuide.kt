package com.teltavel.rsmc.skill.guide

import com.teltavel.rsmc.skill.SkillBase

/**
 * A skill's guide: its entries by category, each category in level order.
 */
class SkillGuide(val skill: SkillBase) {
    private val categories = LinkedHashMap<String, MutableList<Guide>>()

    fun addGuide(guide: Guide, category: String = DEFAULT_CATEGORY) {
        val guides = categories.getOrPut(category) { ArrayList() }
        // Stays sorted by level; an entry goes after those of the same level.
        val index = guides.indexOfFirst { it.level > guide.level }
        // With levels 5, 10, 10, a new level-10 entry finds no level above 10 (index -1) and is
        // appended last.
        if (index < 0) guides.add(guide) else guides.add(index, guide)
    }

    /** A category left empty is dropped. */
    fun removeGuide(guide: Guide, category: String = DEFAULT_CATEGORY) {
        // An unknown category is ignored.
        val guides = categories[category] ?: return
        guides.remove(guide)
        // Once empty, the category no longer appears in getCategories.
        if (guides.isEmpty()) categories.remove(category)
    }

    /**
     * A live view, in the order the categories were first added; it shows later additions and
     * removals.
     */
    fun getCategories(): Set<String> = categories.keys

    /**
     * The stored list itself, not a copy, so it shows later additions to the category.
     */
    fun getGuides(category: String): List<Guide> = categories[category] ?: emptyList()

    companion object {
        const val DEFAULT_CATEGORY = "guide.all.category.general"
    }
}
