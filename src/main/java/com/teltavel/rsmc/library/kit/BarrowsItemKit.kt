/*
 * Bundles one Barrows set of three armor pieces and a weapon, registers them, and offers set
 * checks, equipping and skill-guide entries for them. The head, body and legs fields are
 * registered through pre as they initialize. The init block then registers the weapon, attaches
 * the passive effect and runs the caller's setup lambda with this kit as receiver, so setup
 * already sees all four items. postInit turns each item's equip requirements into guide entries.
 */
package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.item.ItemUndecoratableArmor
import com.teltavel.rsmc.item.equipment.UndecoratedEquipmentRenderer
import com.teltavel.rsmc.item.getStack
import com.teltavel.rsmc.item.model.armor.BarrowsArmorModels
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.combat.getEquipmentDetails
import com.teltavel.rsmc.skill.combat.setPassiveEffect
import com.teltavel.rsmc.skill.combat.equipment.passive.PassiveEffect
import com.teltavel.rsmc.skill.guide.ItemGuide
import net.minecraft.entity.LivingEntity
import net.minecraft.inventory.EquipmentSlotType
import net.minecraft.item.Item
import net.minecraft.util.Hand
import net.minecraft.util.text.ITextComponent
import net.minecraft.util.text.TranslationTextComponent

class BarrowsItemKit(
        props: Item.Properties,
        name: String,
        passiveEffect: PassiveEffect,
        val weapon: Item,
        private val getArmorModels: () -> BarrowsArmorModels,
        setup: BarrowsItemKit.() -> Unit
) : ItemKit(name, 1F) {
    /**
     * Head and body share the "barrows_main_" renderer name and the main model, while legs use the
     * legs model. getArmorModels is only called inside modelSupplier, so the models are not needed
     * while the kit is being built.
     */
    val head = pre(ItemUndecoratableArmor(
            props,
            EquipmentSlot.HEAD,
            UndecoratedEquipmentRenderer("barrows_main_$name", modelSupplier = { getArmorModels().main })
    ), "item_barrows_head_$name")

    val body = pre(ItemUndecoratableArmor(
            props,
            EquipmentSlot.CHEST,
            UndecoratedEquipmentRenderer("barrows_main_$name", modelSupplier = { getArmorModels().main })
    ), "item_barrows_body_$name")

    val legs = pre(ItemUndecoratableArmor(
            props,
            EquipmentSlot.LEGS,
            UndecoratedEquipmentRenderer("barrows_legs_$name", modelSupplier = { getArmorModels().legs })
    ), "item_barrows_legs_$name")

    init {
        pre(weapon, "item_barrows_weapon_$name")
        weapon.setPassiveEffect(passiveEffect)
        // Setup runs last, after the weapon already carries its passive effect.
        setup(this)
    }

    /**
     * Compares items by reference and returns false at the first slot that differs. The weapon is
     * not part of the check.
     */
    fun hasFullSet(
            entity: LivingEntity
    ): Boolean {
        entity.func_184582_a(EquipmentSlotType.HEAD).run { if (func_77973_b() !== head) return false }
        entity.func_184582_a(EquipmentSlotType.CHEST).run { if (func_77973_b() !== body) return false }
        entity.func_184582_a(EquipmentSlotType.LEGS).run { if (func_77973_b() !== legs) return false }
        return true
    }

    fun equipToEntity(
            entity: LivingEntity
    ) {
        // Each piece gets a new stack from getStack, so calling this repeatedly never shares
        // stacks between entities.
        entity.func_184611_a(Hand.MAIN_HAND, weapon.getStack())
        entity.func_184201_a(EquipmentSlotType.HEAD, head.getStack())
        entity.func_184201_a(EquipmentSlotType.CHEST, body.getStack())
        entity.func_184201_a(EquipmentSlotType.LEGS, legs.getStack())
    }

    override fun postInit() {
        addGuide(head, "armor")
        addGuide(body, "armor")
        addGuide(legs, "armor")
        addGuide(weapon, "wielding")
    }

    /**
     * Returns without adding anything when the item has no equipment details or
     * getEquipRequirements yields null.
     */
    private fun addGuide(item: Item, key: String) {
        val details = item.getEquipmentDetails()
            ?.getEquipRequirements(item.getStack()) ?: return

        val itemStack = item.getStack()
        // Keyed by skill, so if the same skill appears twice in the details, only the last level
        // and text are kept.
        val requirements = hashMapOf<SkillBase, Pair<Int, ITextComponent>>()
        details.use {
            requirements[it.skillBase] = it.level to TranslationTextComponent(
                    "guide.require_other.description",
                    it.skillBase.displayName,
                    it.level
            )
        }

        // Adds one guide per required skill at that skill's level, listing the other skills'
        // requirement texts. For example, with Attack 70 and Strength 70, the Attack guide unlocks
        // at 70 and lists the Strength text. With a single requirement, the list is empty.
        requirements.forEach { (skill, pair) ->
            // Requirements of the other skills, listed in this skill's guide entry
            val requirementsForGuide = requirements
                .filterKeys { s -> s !== skill }
                .values
                .map { it.second }

            val guide = ItemGuide(
                    pair.first,
                    itemStack,
                    TranslationTextComponent("guide.$key.notification", itemStack.func_200301_q()),
                    TranslationTextComponent("guide.$key.description", itemStack.func_200301_q()),
                    *requirementsForGuide.toTypedArray()
            )

            skill.skillGuide.addGuide(guide, "guide.category.barrows")
        }
    }
}
