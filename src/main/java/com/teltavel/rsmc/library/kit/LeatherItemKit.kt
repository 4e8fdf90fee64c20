/*
 * Builds one tier of leather gear from a single tier value and colour: a hide and a leather
 * crafting item, plus seven ranged-defence items (five armour pieces, a buckler and a cloak) that
 * all share one properties object and one colour handler. Every level, experience and durability
 * figure is derived from tierValue in the constructor. postInit then runs three setup steps in
 * order: it adds the leather value mapper, registers a Defence skill guide entry for each of the
 * seven items, and attaches Defence stats and the ranged combat type to each of them.
 */
package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.item.ItemArmor
import com.teltavel.rsmc.item.ItemCape
import com.teltavel.rsmc.item.ItemDecoratableMeleeWeapon
import com.teltavel.rsmc.item.getStack
import com.teltavel.rsmc.item.getValue
import com.teltavel.rsmc.item.setValue
import com.teltavel.rsmc.item.equipment.DecoratedEquipmentRenderer
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import com.teltavel.rsmc.library.item.colors.ArmorColorHandler
import com.teltavel.rsmc.library.itemgroup.ItemGroups
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.equipment
import com.teltavel.rsmc.skill.combat.setCombatType
import com.teltavel.rsmc.skill.combat.weapon
import com.teltavel.rsmc.skill.combat.combattype.CombatTypes
import com.teltavel.rsmc.skill.guide.ItemGuide
import com.teltavel.rsmc.util.ItemValueMappers

import net.minecraft.item.Item
import net.minecraft.util.Hand
import net.minecraft.util.text.TranslationTextComponent
import net.minecraft.world.biome.Biome

/**
 * The second argument to ItemKit is the inverse of the tier, so tierValue 2 passes 0.5f.
 */
class LeatherItemKit(name: String, val tierValue: Double, val color: Int, vararg val biomes: Biome) :
    ItemKit(name, 1f / tierValue.toFloat()) {

    /**
     * For tierValue 2 this gives (2 - 1) * 15 = 15 and experience 2 * 2 * 5 + 20 = 40; tierValue 1
     * gives level 0.
     */
    val level = ((tierValue - 1) * 15).toInt()
    val experience = tierValue * tierValue * 5.0 + 20

    /**
     * For tierValue 2 this gives (4 * 2 * 50) = 400 uses and usageLevel 10; toInt truncates, so
     * tierValue 1.55 gives usageLevel 5.
     */
    private val maxUses = ((tierValue + 2) * tierValue * 50).toInt()
    private val usageLevel = ((tierValue - 1) * 10).toInt()

    val craftingItemProps = Item.Properties().func_200916_a(ItemGroups.crafting)
    /**
     * The hide and leather take the raw colour int, while the gear below is tinted through the
     * ArmorColorHandler built from that same colour.
     */
    val kebbit_hide = Item(craftingItemProps).pre("item_hide_$name").tint(color)

    val kebbit_leather = Item(craftingItemProps).pre("item_leather_$name").tint(color)

    /**
     * All seven gear items are built from this one properties object, so each gets the same
     * maxUses value.
     */
    private val rangedArmorProps =
        Item.Properties().func_200916_a(ItemGroups.rangedArmor).func_200918_c((maxUses))

    private val armorColorHandler = ArmorColorHandler(color)

    val boots = ItemArmor(
        rangedArmorProps,
        EquipmentSlot.FEET,
        kebbit_leather,
        DecoratedEquipmentRenderer("leather_main", LeatherBootsModel)
    )
        .pre("item_boots_$name")
        .tint(armorColorHandler)

    val legs = ItemArmor(
        rangedArmorProps,
        EquipmentSlot.LEGS,
        kebbit_leather,
        DecoratedEquipmentRenderer("leather_legs", LeatherLegsModel)
    )
        .pre("item_legs_$name")
        .tint(armorColorHandler)

    val chest = ItemArmor(
        rangedArmorProps,
        EquipmentSlot.CHEST,
        kebbit_leather,
        DecoratedEquipmentRenderer("leather_main", LeatherChestModel)
    )
        .pre("item_chest_$name")
        .tint(armorColorHandler)

    val cowl = ItemArmor(
        rangedArmorProps,
        EquipmentSlot.HEAD,
        kebbit_leather,
        DecoratedEquipmentRenderer("leather_main", LeatherCowlModel)
    )
        .pre("item_cowl_$name")
        .tint(armorColorHandler)

    val vambrace = ItemArmor(
        rangedArmorProps,
        EquipmentSlot.GLOVES,
        kebbit_leather,
        DecoratedEquipmentRenderer("leather_gloves", LeatherVambraceModel)
    )
        .pre("item_vambrace_$name")
        .tint(armorColorHandler)

    val buckler = ItemDecoratableMeleeWeapon(rangedArmorProps, kebbit_leather)
        .pre("item_buckler_$name")
        .tint(armorColorHandler)

    val cloak = ItemCape(rangedArmorProps, kebbit_leather, "leather_cape")
        .pre("item_cloak_$name")
        .tint(armorColorHandler)

    override fun postInit() {
        // The lambda is only registered here and runs later, setting leather to 90% of the hide
        // value, truncated; a hide worth 50 makes leather worth 45.
        ItemValueMappers.addMapper {
            kebbit_leather.setValue(
                (kebbit_hide.getValue() * 0.9).toInt()
            )
        }
        registerGuides()
        registerEquipment()
    }

    private fun registerEquipment() {
        // The integer usageLevel is divided by 10.0, so usageLevel 10 gives StatHelper 1.0 and
        // usageLevel 5 gives 0.5.
        val statHelper = StatHelper((usageLevel / 10.0), CombatTypes.ranged)
        buckler.weapon(
            Skills.DEFENCE,
            usageLevel,
            16 * 3 + 24L,
            false,
            Hand.OFF_HAND,
            statHelper.shieldStats
        )
        boots.equipment(
            Skills.DEFENCE,
            usageLevel,
            statHelper.bootStats
        )
        legs.equipment(
            Skills.DEFENCE,
            usageLevel,
            statHelper.legsStats
        )
        chest.equipment(
            Skills.DEFENCE,
            usageLevel,
            statHelper.chestStats
        )
        cowl.equipment(
            Skills.DEFENCE,
            usageLevel,
            statHelper.headStats
        )
        vambrace.equipment(
            Skills.DEFENCE,
            usageLevel,
            statHelper.gloveStats
        )
        cloak.equipment(
            Skills.DEFENCE,
            usageLevel,
            statHelper.capeStats
        )
        // The combat type is set separately from the stats above, so a new gear piece needs both
        // an equipment call and a setCombatType call.
        buckler.setCombatType(CombatTypes.ranged)
        boots.setCombatType(CombatTypes.ranged)
        legs.setCombatType(CombatTypes.ranged)
        chest.setCombatType(CombatTypes.ranged)
        cowl.setCombatType(CombatTypes.ranged)
        vambrace.setCombatType(CombatTypes.ranged)
        cloak.setCombatType(CombatTypes.ranged)
    }

    private fun registerGuides() {
        addArmorGuide(boots)
        addArmorGuide(legs)
        addArmorGuide(chest)
        addArmorGuide(cowl)
        addArmorGuide(vambrace)
        addArmorGuide(buckler)
        addArmorGuide(cloak)
    }

    /**
     * Each guide is filed under the Defence skill with a key built from materialName, and both of
     * its text components use the stack's display text as their argument.
     */
    private fun addArmorGuide(item: Item) {
        val stack = item.getStack()
        val guide = ItemGuide(
            usageLevel,
            stack,
            TranslationTextComponent("guide.armor.notification", stack.func_200301_q()),
            TranslationTextComponent("guide.armor.description", stack.func_200301_q())
        )
        Skills.DEFENCE.skillGuide.addGuide(guide, "guide.material.leather.$materialName")
    }
}
