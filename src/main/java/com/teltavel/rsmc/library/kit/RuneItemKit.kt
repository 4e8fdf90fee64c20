package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.block.BlockRuneAltar
import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.library.item.GuideHelper
import com.teltavel.rsmc.library.item.colors.LayerColorHandler
import com.teltavel.rsmc.library.item.getProps
import com.teltavel.rsmc.library.itemgroup.ItemGroups
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.world.runecrafting.RuneAltarDimension
import net.minecraft.block.Block
import net.minecraft.block.SoundType
import net.minecraft.block.material.Material
import net.minecraft.item.Item
import net.minecraft.world.biome.Biome

/**
 * One rune: the rune, its charged orb, its talisman and the altar that crafts it, which stands in
 * [dimension]; the ruins leading there lie in [biomes]. With tier t, crafting needs Runecrafting
 * t(t + 1) / 2 - 1 (air 0, fire 14, nature 44, soul 90) and pays 0.5t + 4.5 per essence (air 5.0,
 * soul 11.0); each multiple of t² + 10 levels (air 11, nature 91) crafts one more rune per essence.
 * Charging an orb needs Magic at the crafting level and pays ten times a rune's experience.
 */
class RuneItemKit(
        name: String,
        val tierValue: Double,
        val color: Int,
        val biomes: Array<Biome>,
        val dimension: RuneAltarDimension
) : ItemKit(name, 1f / tierValue.toFloat()) {
    /**
     * The half is truncated before the 1 is taken off: fire at t = 5 is 15 - 1 = 14, and nature at
     * t = 9 is 45 - 1 = 44.
     */
    private val level = (tierValue * (tierValue + 1) / 2).toInt() - 1
    private val experience = tierValue * 0.5 + 4.5
    private val crafting = SkillRequirements().require(Skills.RUNECRAFTING, level, experience)
    /**
     * Same level as crafting, at ten times the experience: air gives 50.0 per orb.
     */
    private val charging = SkillRequirements().require(Skills.MAGIC, level, experience * 10)

    val rune = Item(getProps(ItemGroups.runecrafting)).pre("item_rune_$name").tint(color)
    /**
     * Two layers: the first as drawn, the second in the rune's colour.
     */
    val orb = Item(getProps(ItemGroups.runecrafting)).pre("item_orb_$name").tint(LayerColorHandler.WHITE, color)
    val talisman = Item(getProps(ItemGroups.runecrafting)).pre("item_talisman_$name").tint(color)

    /** Unbreakable, like the altar stone around it. */
    val altar = BlockRuneAltar(
            Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1f, 10_000f),
            crafting,
            (tierValue * tierValue).toInt() + 10,
            charging,
            this
    ).pre("block_rune_altar_$name", ItemGroups.runecrafting).tint(color)

    /**
     * Both guides come from the same requirements the altar is given, crafting under runes and
     * charging under orbs.
     */
    override fun postInit() {
        GuideHelper.addItemGuideFromRequirements(rune.stack, crafting, "runecrafting.runes")
        GuideHelper.addItemGuideFromRequirements(orb.stack, charging, "magic.orbs")
    }
}
