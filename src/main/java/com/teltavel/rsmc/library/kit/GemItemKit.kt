/*
 * Builds one tier of gem content from a tier value, a tint colour and a rune item: a storage
 * block, three tinted crafting items, a slayer gem, five magic armour pieces, a bulwark and a
 * mantle. Level, experience, durability and usage level are all derived from tierValue when the
 * kit is constructed. postInit then links the items together. It registers a value mapper that
 * prices everything from the uncut gem, a construction entry for the block, guide entries, and
 * magic combat stats for the gear.
 */
package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.item.ItemArmor
import com.teltavel.rsmc.item.ItemCape
import com.teltavel.rsmc.item.ItemDecoratableMeleeWeapon
import com.teltavel.rsmc.item.ItemSlayerGem
import com.teltavel.rsmc.item.equipment.DecoratedEquipmentRenderer
import com.teltavel.rsmc.item.getStack
import com.teltavel.rsmc.item.getValue
import com.teltavel.rsmc.item.setValue
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import com.teltavel.rsmc.library.item.ItemFactories
import com.teltavel.rsmc.library.item.colors.ArmorColorHandler
import com.teltavel.rsmc.library.itemgroup.ItemGroups
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.equipment
import com.teltavel.rsmc.skill.combat.setCombatType
import com.teltavel.rsmc.skill.combat.weapon
import com.teltavel.rsmc.skill.combat.combattype.CombatTypes
import com.teltavel.rsmc.skill.construction.addConstruction
import com.teltavel.rsmc.skill.guide.ItemGuide
import com.teltavel.rsmc.skill.slayer.SlayerGemData
import com.teltavel.rsmc.util.ItemValueMappers

import net.minecraft.block.Block
import net.minecraft.item.Item
import net.minecraft.util.BlockRenderLayer
import net.minecraft.util.Hand
import net.minecraft.util.text.TranslationTextComponent

/**
 * The second ItemKit argument is the reciprocal of the tier, so a tier of 2 passes 0.5f, and a
 * tier of 0 passes Float infinity.
 */
class GemItemKit(name: String, val tierValue: Double, val color: Int, val rune: Item) : ItemKit(name, 1f / tierValue.toFloat()) {
    /**
     * Truncates (t+1)*t-2 toward zero. For example, t=3 gives 10 and t=1 gives 0. The slayer gem
     * requirement and the slayer guide both use this value.
     */
    val level = ((tierValue + 1) * tierValue).toInt() - 2
    /**
     * For t=3 this is 12+10 = 22.0. Construction multiplies it by ten.
     */
    val experience = ((tierValue + 1) * tierValue) + 10.0
    val slayerGemData = SlayerGemData(tierValue)

    /**
     * All wearable items share this through magicArmorProps. For example, t=3 gives 5*3*50 = 750.
     */
    private val maxUses = (((tierValue + 2) * tierValue) * 50).toInt()
    /**
     * For example, t=3 gives 20 and t=2.5 gives 15. Any tier at or below 1 gives 0 or less.
     */
    private val usageLevel = ((tierValue - 1) * 10).toInt()

    val storage_block: Block = ItemFactories.storageBlock(
        BlockRenderLayer.TRANSLUCENT,
        "block_${name}",
        ItemGroups.crafting,
        color
    )

    /**
     * The uncut gem, the gem and the gemscale share this one properties instance.
     */
    private val craftingItemProps = Item.Properties().func_200916_a(ItemGroups.crafting)
    val uncut_gem = Item(craftingItemProps) pre "item_uncut_$name" tint intArrayOf(color)
    val gem = Item(craftingItemProps) pre "item_gem_$name" tint intArrayOf(color)
    val gemscale = Item(craftingItemProps) pre "item_gemscale_$name" tint intArrayOf(color)

    val slayer_gem = ItemSlayerGem(Item.Properties().func_200916_a(ItemGroups.magic), SkillRequirements().require(Skills.SLAYER, level), name).pre("item_slayer_$name").tint(
        intArrayOf(
            color
        )
    )
	
    private val magicArmorProps = Item.Properties().func_200916_a(ItemGroups.magicArmor).func_200918_c(maxUses)
    private val colorHandler = ArmorColorHandler(color)

    /**
     * Every armour piece passes gem, so gem must be declared above it for Kotlin's top-down
     * property initialisation to have set it.
     */
    val boots = ItemArmor(magicArmorProps, EquipmentSlot.FEET, gem, DecoratedEquipmentRenderer("gemscale_main", GemBootsModel))
        .pre("item_boots_$name").tint(colorHandler)
    val legs = ItemArmor(magicArmorProps, EquipmentSlot.LEGS, gem, DecoratedEquipmentRenderer("gemscale_legs", GemLegsModel))
        .pre("item_robe_$name").tint(colorHandler)
    val chest = ItemArmor(magicArmorProps, EquipmentSlot.CHEST, gem, DecoratedEquipmentRenderer("gemscale_main", GemChestModel))
        .pre("item_raiment_$name").tint(colorHandler)
    val hood = ItemArmor(magicArmorProps, EquipmentSlot.HEAD, gem, DecoratedEquipmentRenderer("gemscale_main", GemHoodModel))
        .pre("item_hood_$name").tint(colorHandler)
    val gloves = ItemArmor(magicArmorProps, EquipmentSlot.GLOVES, gem, DecoratedEquipmentRenderer("gemscale_gloves", GemGlovesModel))
        .pre("item_gloves_$name").tint(colorHandler)

    val bulwark = ItemDecoratableMeleeWeapon(
        magicArmorProps,
        gem
    ).pre("item_bulwark_$name").tint(colorHandler)
	
    val mantle = ItemCape(magicArmorProps, gem, "gemscale_cape")
        .pre("item_mantle_$name").tint(colorHandler)

    override fun postInit() {
        // Derived item values follow the uncut gem's value
        ItemValueMappers.addMapper {
            // The steps run in order, because gemscale and the block read the gem value just set.
            // For example, an uncut value of 100 gives gem 90, gemscale 90*0.9/4 = 20.25 → 20, and
            // block 810.
            gem.setValue((uncut_gem.getValue() * 0.9).toInt())
            gemscale.setValue((gem.getValue() * 0.9 / 4).toInt())
            storage_block.setValue(gem.getValue() * 9)
        }

        // For t=3 the experience is 220 and the count is 12. For t=2.2 the count is ceil(8.8) = 9.
        storage_block.addConstruction(level, experience * 10.0, "gems",
            kotlin.math.ceil(tierValue * 4.0).toInt())
        registerGuides()
        registerEquipment()
    }

    private fun registerEquipment() {
        // Turns usageLevel back into tiers above one in tenths, so t=3 gives 2.0. Truncation in
        // usageLevel carries over, so t=2.55 gives 1.5.
        val id = (usageLevel / 10.0)
        val statHelper = StatHelper(id, CombatTypes.magic)
        // The bulwark is set up as an off-hand weapon. It uses the shield stats, not an armour
        // slot.
        bulwark.weapon(Skills.DEFENCE, usageLevel, 72, false, Hand.OFF_HAND, weaponStats = statHelper.shieldStats)
        boots.equipment(Skills.DEFENCE, usageLevel, statsOverride = statHelper.bootStats)
        legs.equipment(Skills.DEFENCE, usageLevel, statsOverride = statHelper.legsStats)
        chest.equipment(Skills.DEFENCE, usageLevel, statsOverride = statHelper.chestStats)
        hood.equipment(Skills.DEFENCE, usageLevel, statsOverride = statHelper.headStats)
        gloves.equipment(Skills.DEFENCE, usageLevel, statsOverride = statHelper.gloveStats)
		mantle.equipment(Skills.DEFENCE, usageLevel, statsOverride = statHelper.capeStats)
        bulwark.setCombatType(CombatTypes.magic)
        boots.setCombatType(CombatTypes.magic)
        legs.setCombatType(CombatTypes.magic)
        chest.setCombatType(CombatTypes.magic)
        hood.setCombatType(CombatTypes.magic)
        gloves.setCombatType(CombatTypes.magic)
        mantle.setCombatType(CombatTypes.magic)
    }

    private fun registerGuides() {
        boots.addArmorGuide()
        legs.addArmorGuide()
        chest.addArmorGuide()
        hood.addArmorGuide()
        gloves.addArmorGuide()
        bulwark.addArmorGuide()
		mantle.addArmorGuide()
        slayer_gem.addSlayerGuide()
    }

    /**
     * The guide unlocks at the shared usageLevel under Defence. It is grouped by the kit's
     * materialName, so every piece of a tier lands in one category.
     */
    private fun Item.addArmorGuide() {
        val stack = this.getStack()
        val guide = ItemGuide(
            usageLevel,
            stack,
            TranslationTextComponent("guide.armor.notification", stack.func_200301_q()),
            TranslationTextComponent("guide.armor.description", stack.func_200301_q())
        )

        Skills.DEFENCE.skillGuide.addGuide(guide, "guide.material.gem.${materialName}")
    }

    /**
     * The slayer guide uses the kit's level, the same one the slayer gem requires. It does not use
     * usageLevel as the armour guides do.
     */
    private fun Item.addSlayerGuide() {
        val stack = this.getStack()
        val guide = ItemGuide(
            this@GemItemKit.level,
            stack,
            TranslationTextComponent("guide.slayer.gems.notification", stack.func_200301_q()),
            TranslationTextComponent("guide.slayer.gems.description", stack.func_200301_q())
        )

        Skills.SLAYER.skillGuide.addGuide(guide, "guide.slayer.gems.category")
    }
}
