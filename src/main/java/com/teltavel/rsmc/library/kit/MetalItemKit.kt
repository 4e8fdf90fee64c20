/*
 * Builds the whole set of metal blocks, crafting parts, tools, weapons, armor and ranged items for
 * one metal tier, with every stat scaled from a single tierValue. Tier-derived numbers are
 * computed first because the item properties read them while they initialize. Items are created
 * eagerly as properties, each named with the kit name and tinted with the kit color. postInit then
 * wires the derived data in a fixed order: item values, construction entries, equipment and combat
 * stats, and finally the skill guides.
 */
package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.Colors
import com.teltavel.rsmc.block.BlockBurner
import com.teltavel.rsmc.block.BlockRange
import com.teltavel.rsmc.block.BlockStatuette
import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.item.ItemAmmo
import com.teltavel.rsmc.item.ItemArmor
import com.teltavel.rsmc.item.ItemCape
import com.teltavel.rsmc.item.ItemDecoratableMeleeWeapon
import com.teltavel.rsmc.item.ItemDecoratableProjectileLauncher
import com.teltavel.rsmc.item.ItemHammer
import com.teltavel.rsmc.item.ItemHoe
import com.teltavel.rsmc.item.ItemNail
import com.teltavel.rsmc.item.ItemThrown
import com.teltavel.rsmc.item.ItemTool
import com.teltavel.rsmc.item.ProjectileType
import com.teltavel.rsmc.item.equipment.DecoratedEquipmentRenderer
import com.teltavel.rsmc.item.model.armor.EquipmentRendererSet
import com.teltavel.rsmc.item.model.armor.GenericArmorModelSet
import com.teltavel.rsmc.item.value
import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.library.item.colors.ArmorColorHandler
import com.teltavel.rsmc.library.item.colors.BurnerColorHandler
import com.teltavel.rsmc.library.item.colors.LayerColorHandler
import com.teltavel.rsmc.library.item.colors.ToolColorHandler
import com.teltavel.rsmc.library.item.colors.ToolColorHandler3D
import com.teltavel.rsmc.library.item.colors.TwoLayerTrimmedColorHandler
import com.teltavel.rsmc.library.item.GuideHelper
import com.teltavel.rsmc.library.item.ItemFactories
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.library.item.getProps
import com.teltavel.rsmc.library.itemgroup.ItemGroups
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.equipment
import com.teltavel.rsmc.skill.combat.setCombatType
import com.teltavel.rsmc.skill.combat.weapon
import com.teltavel.rsmc.skill.combat.combattype.CombatTypes
import com.teltavel.rsmc.skill.construction.addConstruction
import com.teltavel.rsmc.skill.guide.ItemGuide
import com.teltavel.rsmc.util.ItemValueMappers

import net.minecraft.block.material.Material
import net.minecraft.item.Item
import net.minecraft.util.BlockRenderLayer
import net.minecraft.util.Hand
import net.minecraft.util.text.TranslationTextComponent
import net.minecraftforge.common.ToolType

import kotlin.math.ceil
import kotlin.math.floor

/**
 * woodColor is read only by the 3D tool color handler used for the mace and warhammer. The kit
 * passes 1 / tierValue as its second ItemKit argument, so tier 2 gives 0.5.
 */
class MetalItemKit(
        name: String,
        val tierValue: Double,
        val color: Int,
        woodColor: Int = Colors.Wood.oak.first.toInt(),
        equipmentRenderers: EquipmentRendererSet = GenericArmorModelSet,
        maxDamageOverride: Int? = null
) : ItemKit(name, 1f / tierValue.toFloat()) {
    companion object {
        /**
         * Shared translation key pair for every tool usage guide, resolving to
         * "guide.usage.notification" and "guide.usage.description".
         */
        private val USAGE = GuideData("usage")

        /**
         * Builds a notification and a description translation key from one type word, so both keys
         * always stay in step.
         */
        private class GuideData(type: String) {
            val notification = "guide.$type.notification"
            val description = "guide.$type.description"
        }
    }

    /**
     * Level for the burner, range and construction, e.g. tier 2 gives (2 - 1) * 15 = 15 and tier 1
     * gives 0. toInt truncates toward zero, so a tier of 0.5 gives -7.
     */
    val level = ((tierValue - 1) * 15).toInt()
    /**
     * Tier 2 gives 25.0 experience; construction entries in postInit use ten times this value.
     */
    val experience = 15.0 * tierValue - 5.0
    /**
     * A non-null override always wins, including zero. Otherwise tier 2 gives (4 * 3 * 50) = 600
     * and tier 1 gives 300.
     */
    val maxUses = maxDamageOverride ?: (tierValue + 2).times(tierValue + 1).times(50).toInt()
    /**
     * Tier 2.7 truncates to 2 and gives harvest level 3.
     */
    private val harvestLevel = tierValue.toInt() + 1
    /**
     * Tier 2 gives 2 * 1.5 + 3.5 = 6.5; tier 1 gives 5.0.
     */
    private val efficiency = tierValue.toFloat().times(1.5f).plus(3.5f)
    /**
     * Level needed to use tools, weapons and armor: tier 2 gives 10, tier 1 gives 0.
     */
    private val usageLevel = ((tierValue - 1) * 10).toInt()

    val storage_block = ItemFactories.storageBlock(BlockRenderLayer.SOLID, "block_$name", ItemGroups.smithing, color)
    /**
     * The third argument is tierValue * 1200 truncated, so tier 2 gives 2400. Lighting requires
     * Firemaking at level with experience, and registerGuides reads those requirements back
     * through lightRequirements.
     */
    val burner = BlockBurner(METAL_PROPERTIES, SkillRequirements().require(Skills.FIREMAKING, level, experience), (tierValue * 1200).toInt()).pre("block_burner_$name", ItemGroups.smithing).tint(BurnerColorHandler(color))

    val statuette = BlockStatuette(METAL_PROPERTIES, this).pre("block_statuette_$name", ItemGroups.smithing).tint(color)

    /**
     * The last argument is (tierValue - 1) / 50: tier 1 gives 0.0 and tier 2 gives 0.02. Only
     * Cooking level is required here, with no experience.
     */
    val range = BlockRange(METAL_PROPERTIES, SkillRequirements().require(Skills.COOKING, level), (tierValue - 1) / 50).pre("block_range_$name", ItemGroups.cooking).tint(color)

    val bar = Item(getProps(ItemGroups.smithing)).pre("item_bar_$name").tint(color)

    val links = Item(getProps(ItemGroups.smithing)).pre("item_links_$name").tint(color)

    /**
     * floor keeps only the whole part of the tier, so tier 2.9 passes 2.
     */
    val nails = ItemNail(getProps(ItemGroups.smithing), floor(tierValue).toInt()).pre("item_nails_$name").tint(color)

    val arrowhead = Item(getProps(ItemGroups.fletching)).pre("item_arrowhead_$name").tint(color)

    val unfinished_bolt = Item(getProps(ItemGroups.fletching)).pre("item_unfinished_bolt_$name").tint(color)

    val dart_tip = Item(getProps(ItemGroups.fletching)).pre("item_dart_tip_$name").tint(color)

    val javelin_head = Item(getProps(ItemGroups.fletching)).pre("item_javelin_head_$name").tint(color)

    val limbs = Item(getProps(ItemGroups.fletching)).pre("item_limbs_$name").tint(color)

    /**
     * Tinted with LayerColorHandler.WHITE plus the kit color, in the same two-argument form as the
     * finished arrows, bolts and thrown items.
     */
    val unstrung_crossbow = Item(getProps(ItemGroups.fletching)).pre("item_unstrung_crossbow_$name").tint(LayerColorHandler.WHITE, color)

    /**
     * Declared before the tool items because property initializers run in declaration order;
     * tool() reads this handler while spade, hatchet and pickaxe are being built.
     */
    private val toolColorHandler = ToolColorHandler(color)

    /**
     * A getter, so every tool calls getProps again with its own maxUses instead of sharing one
     * Properties value.
     */
    private val toolProps: Item.Properties
        get() = getProps(ItemGroups.tools).func_200918_c(maxUses)

    val hammer = ItemHammer(toolProps, harvestLevel).pre("item_hammer_$name").tint(LayerColorHandler.WHITE, color)

    /**
     * Each material passed here goes into the ToolMaterialCheck built inside tool().
     */
    val spade = tool("spade", ToolType.SHOVEL, Skills.MINING,
            Material.field_151578_c,  // earth
            Material.field_151595_p,  // sand
            Material.field_151571_B,  // clay
            Material.field_151577_b,  // organic
            Material.field_151596_z,  // snow block
            Material.field_151597_y   // snow
    )

    val hatchet = tool("hatchet", ToolType.AXE, Skills.WOODCUTTING,
            Material.field_151575_d,  // wood
            Material.field_151572_C,  // gourd
            Material.field_151585_k,  // plants
            ItemLibrary.material_hard_wood
    )

    val pickaxe = tool("pickaxe", ToolType.PICKAXE, Skills.MINING,
            Material.field_151576_e,  // rock
            Material.field_151573_f,  // iron
            Material.field_151588_w,  // ice
            Material.field_151598_x   // packed ice
    )

    /**
     * The hoe is built directly rather than through tool(), so it gets no tool type or material
     * list. It requires Farming at usageLevel.
     */
    val hoe = ItemHoe(toolProps, bar, SkillRequirements().require(Skills.FARMING, usageLevel)).pre("item_hoe_$name").tint(toolColorHandler)

    private val colorHandler3D = ToolColorHandler3D(woodColor, color)

    private val indexedColorHandler = TwoLayerTrimmedColorHandler(color)

    /**
     * A getter like toolProps, calling getProps for each melee weapon with the meleeWeapons group
     * and maxUses.
     */
    private val meleeWeaponProps: Item.Properties
        get() = getProps(ItemGroups.meleeWeapons).func_200918_c(maxUses)

    val dagger = ItemDecoratableMeleeWeapon(meleeWeaponProps, bar).pre("item_dagger_$name").tint(toolColorHandler)

    val claw = ItemDecoratableMeleeWeapon(meleeWeaponProps, bar).pre("item_claw_$name").tint(indexedColorHandler)

    /**
     * The mace and warhammer use the 3D handler that mixes woodColor with the kit color; the other
     * melee weapons use the flat tool or trimmed handler.
     */
    val mace = ItemDecoratableMeleeWeapon(meleeWeaponProps, bar).pre("item_mace_$name").tint(colorHandler3D)

    val sword = ItemDecoratableMeleeWeapon(meleeWeaponProps, bar).pre("item_sword_$name").tint(toolColorHandler)

    val scimitar = ItemDecoratableMeleeWeapon(meleeWeaponProps, bar).pre("item_scimitar_$name").tint(toolColorHandler)

    val battleaxe = ItemDecoratableMeleeWeapon(meleeWeaponProps, bar).pre("item_battleaxe_$name").tint(toolColorHandler)

    val warhammer = ItemDecoratableMeleeWeapon(meleeWeaponProps, bar).pre("item_warhammer_$name").tint(colorHandler3D)

    val greatsword = ItemDecoratableMeleeWeapon(meleeWeaponProps, bar).pre("item_greatsword_$name").tint(toolColorHandler)

    private val armorColorHandler = ArmorColorHandler(color)

    /**
     * A getter calling getProps for each armor piece with the meleeArmor group and maxUses. The
     * shield, cape and defender use it too.
     */
    private val meleeArmorProps: Item.Properties
        get() = getProps(ItemGroups.meleeArmor).func_200918_c(maxUses)

    val boots = ItemArmor(meleeArmorProps, EquipmentSlot.FEET, bar, equipmentRenderers.boots).pre("item_boots_$name").tint(armorColorHandler)

    val platelegs = ItemArmor(meleeArmorProps, EquipmentSlot.LEGS, bar, equipmentRenderers.platelegs).pre("item_platelegs_$name").tint(armorColorHandler)

    val plateskirt = ItemArmor(meleeArmorProps, EquipmentSlot.LEGS, bar, equipmentRenderers.skirt).pre("item_plateskirt_$name").tint(armorColorHandler)

    val chestplate = ItemArmor(meleeArmorProps, EquipmentSlot.CHEST, bar, equipmentRenderers.platebody).pre("item_chestplate_$name").tint(armorColorHandler)

    val chainmail = ItemArmor(meleeArmorProps, EquipmentSlot.CHEST, bar, equipmentRenderers.chainmail).pre("item_chainmail_$name").tint(armorColorHandler)

    val helmet = ItemArmor(meleeArmorProps, EquipmentSlot.HEAD, bar, equipmentRenderers.helm).pre("item_helmet_$name").tint(armorColorHandler)

    val full_helmet = ItemArmor(meleeArmorProps, EquipmentSlot.HEAD, bar, equipmentRenderers.full_helm).pre("item_helmet_full_$name").tint(armorColorHandler)

    /**
     * Gauntlets always use this fixed renderer, so the equipmentRenderers set passed to the
     * constructor has no effect on them.
     */
    val gauntlets = ItemArmor(meleeArmorProps, EquipmentSlot.GLOVES, bar, DecoratedEquipmentRenderer("metal_gloves", MetalGauntletsModel)).pre("item_gauntlets_$name").tint(armorColorHandler)

    /**
     * Built as a melee weapon class but placed in the armor group. registerEquipment gives it
     * off-hand Defence stats, and registerGuides lists it among the armor guides.
     */
    val shield = ItemDecoratableMeleeWeapon(meleeArmorProps, bar).pre("item_shield_$name").tint(armorColorHandler)

    val platecape = ItemCape(meleeArmorProps, bar, "metal_cape").pre("item_platecape_$name").tint(armorColorHandler)

    val defender = ItemDecoratableMeleeWeapon(meleeArmorProps, bar).pre("item_defender_$name").tint(toolColorHandler)


    /**
     * Unlike the other property getters, this one adds no maxUses, so ammunition and thrown items
     * take whatever getProps returns.
     */
    private val rangedWeaponProps: Item.Properties
        get() = getProps(ItemGroups.rangedWeapons)

    val arrow = ItemAmmo(rangedWeaponProps, ProjectileType.ARROW, color).pre("item_arrow_$name").tint(LayerColorHandler.WHITE, color)

    val bolt = ItemAmmo(rangedWeaponProps, ProjectileType.BOLT, color).pre("item_bolt_$name").tint(LayerColorHandler.WHITE, color)

    val dart = ItemThrown(rangedWeaponProps, color, 24, DartFlightModel).pre("item_dart_$name").tint(LayerColorHandler.WHITE, color)

    val throwing_knife = ItemThrown(rangedWeaponProps, color, 36, ThrowingKnifeFlightModel).pre("item_throwing_knife_$name").tint(LayerColorHandler.WHITE, color)

    val javelin = ItemThrown(rangedWeaponProps, color, 72, JavelinFlightModel).pre("item_javelin_$name").tint(LayerColorHandler.WHITE, color)

    /**
     * The only ranged item that adds maxUses to its properties.
     */
    val crossbow = ItemDecoratableProjectileLauncher(rangedWeaponProps.func_200918_c(maxUses), ProjectileType.BOLT, 2.5f, 72).pre("item_crossbow_$name").tint(toolColorHandler)


    /**
     * Gives the tool a tool type at harvestLevel and requires the given skill at usageLevel. The
     * registry name is "item_" + name + "_" + materialName, so spade becomes "item_spade_"
     * followed by materialName. It reads toolProps, bar, efficiency, usageLevel, harvestLevel and
     * toolColorHandler, so all of them must be declared above any property that calls it.
     */
    private fun tool(name: String, toolType: ToolType, skill: SkillBase, vararg materials: Material): Item = ItemTool(toolProps.addToolType(toolType, harvestLevel), bar, efficiency, SkillRequirements().require(skill, usageLevel), ToolMaterialCheck(materials)).pre("item_$name" + '_' + materialName).tint(toolColorHandler)

    /**
     * Runs after every item property exists. Values come first, then construction entries, then
     * equipment stats, and guides last.
     */
    override fun postInit() {
        // A storage block is worth nine bars
        ItemValueMappers.addMapper {
            storage_block.value = bar.value * 9
        }
        // All four blocks share the same entry: level, ten times experience, the "metals" category
        // and ceil(4 * tierValue), so tier 2 gives 150.0 experience and 8, and tier 2.1 gives
        // ceil(8.4) = 9.
        storage_block.addConstruction(level, experience * 10, "metals", ceil(4.0 * tierValue).toInt())
        burner.addConstruction(level, experience * 10, "metals", ceil(4.0 * tierValue).toInt())
        statuette.addConstruction(level, experience * 10, "metals", ceil(4.0 * tierValue).toInt())
        range.addConstruction(level, experience * 10, "metals", ceil(4.0 * tierValue).toInt())
        registerEquipment()
        registerGuides()
    }

    private fun registerEquipment() {
        // Stat helpers receive tierValue - 1, so tier 2 passes 1.0 and tier 1 passes 0.0.
        val id = tierValue - 1
        // One melee StatHelper supplies the stats for the shield and all armor pieces below.
        val helper = StatHelper(id, CombatTypes.melee)
        arrow.equipment(Skills.RANGED, usageLevel, ArrowStats(id))
        bolt.equipment(Skills.RANGED, usageLevel, BoltStats(id))
        // The number after usageLevel differs per weapon: 36 for the dagger, 48 for most, 60 for
        // the hatchet and sword, 72 for heavier items and 84 for the greatsword.
        crossbow.weapon(Skills.RANGED, usageLevel, 48, weaponStats = CrossbowStats(id))
        dart.weapon(Skills.RANGED, usageLevel, 48, weaponStats = DartStats(id))
        throwing_knife.weapon(Skills.RANGED, usageLevel, 48, weaponStats = ThrowingKnifeStats(id))
        javelin.weapon(Skills.RANGED, usageLevel, 48, weaponStats = JavelinStats(id))
        hatchet.weapon(Skills.ATTACK, usageLevel, 60, weaponStats = HatchetStats(id))
        pickaxe.weapon(Skills.ATTACK, usageLevel, 72, weaponStats = PickaxeStats(id))
        dagger.weapon(Skills.ATTACK, usageLevel, 36, weaponStats = DaggerStats(id))
        mace.weapon(Skills.ATTACK, usageLevel, 48, weaponStats = MaceStats(id))
        sword.weapon(Skills.ATTACK, usageLevel, 60, weaponStats = SwordStats(id))
        scimitar.weapon(Skills.ATTACK, usageLevel, 48, weaponStats = ScimitarStats(id))
        claw.weapon(Skills.ATTACK, usageLevel, 48, weaponStats = ClawStats(id))
        battleaxe.weapon(Skills.ATTACK, usageLevel, 72, weaponStats = BattleaxeStats(id))
        // The warhammer is the only weapon here tied to Strength rather than Attack or Ranged.
        warhammer.weapon(Skills.STRENGTH, usageLevel, 72, weaponStats = WarhammerStats(id))
        greatsword.weapon(Skills.ATTACK, usageLevel, 84, twoHanded = true, weaponStats = GreatswordStats(id))
        // Defender and shield are wielded in the off hand and are passed false before the hand
        // argument. The greatsword is the only item marked twoHanded.
        defender.weapon(Skills.DEFENCE, usageLevel, 48, false, Hand.OFF_HAND, DefenderStats(id))
        shield.weapon(Skills.DEFENCE, usageLevel, 72, false, Hand.OFF_HAND, helper.shieldStats)
        boots.equipment(Skills.DEFENCE, usageLevel, helper.bootStats)
        // Read once and shared, so platelegs and plateskirt always get the same leg stats.
        val legStats = helper.legsStats
        platelegs.equipment(Skills.DEFENCE, usageLevel, legStats)
        plateskirt.equipment(Skills.DEFENCE, usageLevel, legStats)
        chestplate.equipment(Skills.DEFENCE, usageLevel, helper.chestStats)
        helmet.equipment(Skills.DEFENCE, usageLevel, helper.headStats)
        gauntlets.equipment(Skills.DEFENCE, usageLevel, helper.gloveStats)
        platecape.equipment(Skills.DEFENCE, usageLevel, helper.capeStats)
        chainmail.equipment(Skills.DEFENCE, usageLevel, helper.lightBodyStats)
        full_helmet.equipment(Skills.DEFENCE, usageLevel, helper.fullHelmStats)
        // Melee weapons, the shield, the defender and all armor are given the melee combat type
        // here. The ranged items, hatchet and pickaxe get weapon stats above but are not in this
        // list.
        dagger.setCombatType(CombatTypes.melee)
        mace.setCombatType(CombatTypes.melee)
        sword.setCombatType(CombatTypes.melee)
        scimitar.setCombatType(CombatTypes.melee)
        claw.setCombatType(CombatTypes.melee)
        battleaxe.setCombatType(CombatTypes.melee)
        warhammer.setCombatType(CombatTypes.melee)
        greatsword.setCombatType(CombatTypes.melee)
        defender.setCombatType(CombatTypes.melee)
        shield.setCombatType(CombatTypes.melee)
        boots.setCombatType(CombatTypes.melee)
        platelegs.setCombatType(CombatTypes.melee)
        plateskirt.setCombatType(CombatTypes.melee)
        chestplate.setCombatType(CombatTypes.melee)
        helmet.setCombatType(CombatTypes.melee)
        gauntlets.setCombatType(CombatTypes.melee)
        platecape.setCombatType(CombatTypes.melee)
        chainmail.setCombatType(CombatTypes.melee)
        full_helmet.setCombatType(CombatTypes.melee)
    }


    /**
     * Tools get both a usage guide in their own skill's category and a wielding guide. Armor, the
     * shield and the defender go under the metal material guide, and ranged items under ranged
     * categories.
     */
    private fun registerGuides() {
        addToolGuide("smithing.category.hammers", hammer, Skills.SMITHING)
        addToolGuide("mining.category.spades", spade, Skills.MINING)
        addToolGuide("mining.category.pickaxes", pickaxe, Skills.MINING)
        addToolGuide("woodcutting.category.hatchets", hatchet, Skills.WOODCUTTING)
        addToolGuide("farming.category.hoes", hoe, Skills.FARMING)
        addWeaponGuide(hammer)
        addWeaponGuide(spade)
        addWeaponGuide(hatchet)
        addWeaponGuide(pickaxe)
        addWeaponGuide(hoe)
        addWeaponGuide(dagger)
        addWeaponGuide(mace)
        addWeaponGuide(sword)
        addWeaponGuide(scimitar)
        addWeaponGuide(claw)
        addWeaponGuide(battleaxe)
        addWeaponGuide(warhammer)
        addArmorGuide(boots)
        addArmorGuide(platelegs)
        addArmorGuide(plateskirt)
        addArmorGuide(chestplate)
        addArmorGuide(chainmail)
        addArmorGuide(helmet)
        addArmorGuide(full_helmet)
        addArmorGuide(gauntlets)
        addArmorGuide(shield)
        addArmorGuide(platecape)
        addArmorGuide(defender)
        // Burner and range guides come from the block requirements built in their constructors,
        // not from usageLevel.
        GuideHelper.addItemGuideFromRequirements(burner.stack, burner.lightRequirements, "firemaking.burners")
        GuideHelper.addItemGuideFromRequirements(range.stack, range.requirements, "cooking.ranges")
        addRangedGuide("crossbows", crossbow)
        addRangedGuide("ammunition", arrow)
        addRangedGuide("ammunition", bolt)
        addRangedGuide("thrown", dart)
        addRangedGuide("thrown", throwing_knife)
        addRangedGuide("thrown", javelin)
    }

    private fun addRangedGuide(target: String, item: Item) {
        // "crossbows" becomes the category "guide.ranged.category.crossbows". Several items can
        // share one category, as arrows and bolts do.
        GuideHelper.addItemGuideFromRequirements(item, "wielding", "guide.ranged.category.$target")
    }

    /**
     * Passes straight to addGuide. Every tool guide therefore uses usageLevel and the shared USAGE
     * keys.
     */
    private fun addToolGuide(category: String, item: Item, skill: SkillBase) {
        addGuide(category, item, skill)
    }

    private fun addArmorGuide(item: Item) {
        // Armor and weapon guides both go under "guide.material.metal." + materialName, told apart
        // only by "armor" versus "wielding".
        GuideHelper.addItemGuideFromRequirements(item, "armor", "guide.material.metal.$materialName")
    }

    private fun addWeaponGuide(item: Item) {
        GuideHelper.addItemGuideFromRequirements(item, "wielding", "guide.material.metal.$materialName")
    }

    /**
     * The overloads form a chain: this one fills in usageLevel, the next adds the "guide." prefix
     * and the USAGE keys, and the last builds the ItemGuide.
     */
    private fun addGuide(category: String, item: Item, skill: SkillBase) {
        addGuide(category, item, skill, usageLevel)
    }

    private fun addGuide(category: String, item: Item, skill: SkillBase, level: Int) {
        // "mining.category.spades" becomes "guide.mining.category.spades", paired with
        // "guide.usage.notification" and "guide.usage.description".
        addGuide("guide.$category", USAGE.notification, USAGE.description, item, skill, level)
    }

    /**
     * Both translation components take the stack's func_200301_q() value as their format argument.
     * The guide is added to the given skill's skillGuide under category c, at the given level.
     */
    private fun addGuide(c: String, n: String, d: String, item: Item, skill: SkillBase, level: Int) {
        val stack = item.stack
        val guide = ItemGuide(level, stack, TranslationTextComponent(n, stack.func_200301_q()), TranslationTextComponent(d, stack.func_200301_q()))
        skill.skillGuide.addGuide(guide, c)
    }
}
