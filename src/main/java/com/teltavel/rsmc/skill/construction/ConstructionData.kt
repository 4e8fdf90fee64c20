package com.teltavel.rsmc.skill.construction

import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import net.minecraft.block.Block

/**
 * What building a block costs: the Construction level it needs and the experience it pays, and
 * how many items of a material kind ("metals", "gems") go into it.
 */
class ConstructionCost(val requirements: SkillRequirements, val material: String, val count: Int)

/** Every block that can be built, with its cost. */
object ConstructionData {
    /**
     * Keyed by block in insertion order; a block that is added again keeps its first place.
     */
    val blocks = LinkedHashMap<Block, ConstructionCost>()
}

/** Makes the block buildable; a later call for the same block replaces its cost. */
fun Block.addConstruction(level: Int, experience: Double, material: String, count: Int) {
    // The experience is paid through the Construction entry of the requirements.
    ConstructionData.blocks[this] =
        ConstructionCost(SkillRequirements().require(Skills.CONSTRUCTION, level, experience), material, count)
}
