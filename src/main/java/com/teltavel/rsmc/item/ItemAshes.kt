package com.teltavel.rsmc.item

import com.teltavel.rsmc.skill.SkillRequirements

/** Demonic ashes, scattered one at a time the way bones are buried. */
class ItemAshes(properties: Properties, requirements: SkillRequirements) : ItemBones(properties, requirements)
