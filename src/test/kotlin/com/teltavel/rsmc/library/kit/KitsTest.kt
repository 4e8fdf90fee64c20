/*
 * Checks numbers that kits derive from their tier: the kit level, the equipment requirements, the
 * durability and the tool speed. It also checks that a Barrows set counts as full only when the
 * player wears its own three pieces, and that an elemental staff takes its Magic requirement from
 * its wood and its stats from its orb.
 */
package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStats
import com.teltavel.rsmc.skill.combat.equipmentDetails
import net.minecraft.block.Blocks
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.inventory.EquipmentSlotType
import net.minecraft.item.Item
import net.minecraft.util.Hand
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue

class KitsTest {
    /**
     * Reads the equip requirement level for a skill; each `!!` fails the test if a detail is
     * missing.
     */
    private fun Item.needs(skill: SkillBase) = equipmentDetails!!.getEquipRequirements(stack)!!.getRequirement(skill)!!.level

    @Test
    fun `a metal kit's levels, uses and equipment requirements follow its tier`() {
        TestWorld
        with(ItemLibrary.kit_gold) { // tier 3.7: 40.5 is truncated
            assertEquals(40, level)
            assertEquals(27, sword.needs(Skills.ATTACK))
        }
        // At tier 7 the kit has level 90, 100 experience and 3600 uses, and each piece of
        // equipment needs level 60.
        with(ItemLibrary.kit_rune) { // tier 7.0
            assertEquals(90, level)
            assertEquals(100.0, experience)
            assertEquals(3600, maxUses)
            // The sword's max damage equals the kit's maxUses.
            assertEquals(3600, sword.func_77612_l())
            assertEquals(listOf(60, 60, 60, 60, 60), listOf(sword.needs(Skills.ATTACK), warhammer.needs(Skills.STRENGTH),
                chestplate.needs(Skills.DEFENCE), shield.needs(Skills.DEFENCE), arrow.needs(Skills.RANGED)))
            assertEquals(60, (pickaxe as com.teltavel.rsmc.item.ItemTool).requirements.getRequirement(Skills.MINING)!!.level)
            assertEquals(90, burner.lightRequirements.getRequirement(Skills.FIREMAKING)!!.level)
            assertEquals(90, range.requirements.getRequirement(Skills.COOKING)!!.level)
            // A tool is fast (1.5 per tier + 3.5) only on its own materials.
            assertEquals(14f, pickaxe.func_150893_a(pickaxe.stack, Blocks.field_150348_b.func_176223_P()))
            assertEquals(1f, pickaxe.func_150893_a(pickaxe.stack, Blocks.field_150346_d.func_176223_P()))
        }
        // Dragon overrides the durability.
        assertEquals(-1, ItemLibrary.kit_dragon.maxUses)
    }

    @Test
    fun `a Barrows set is full only with all three of its own pieces worn`() {
        TestWorld
        val ahrim = ItemLibrary.kit_ahrim
        // The player is made without a world; only its equipment is used.
        val player = PlayerEntity(null, "t6_barrows")
        assertFalse(ahrim.hasFullSet(player))

        // Equipping puts the weapon in the main hand and the body in the chest slot.
        ahrim.equipToEntity(player)
        assertTrue(ahrim.hasFullSet(player))
        assertSame(ahrim.weapon, player.func_184586_b(Hand.MAIN_HAND).func_77973_b())
        assertSame(ahrim.body, player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b())

        // Swapping in Dharok's legs leaves neither set full.
        player.func_184201_a(EquipmentSlotType.LEGS, ItemLibrary.kit_dharok.legs.stack)
        assertFalse(ahrim.hasFullSet(player))
        assertFalse(ItemLibrary.kit_dharok.hasFullSet(player))
    }

    @Test
    fun `a staff is wielded at its wood's level, and its orb adds power`() {
        // A staff item built from a yew wood kit and a fire orb kit.
        val staff = ItemLibrary.item_elemental_staff.getItem(ItemLibrary.kit_wood_yew, ItemLibrary.kit_fire)
        val details = staff.equipmentDetails!!
        assertEquals(ItemLibrary.kit_wood_yew.level, details.getEquipRequirements(staff)!!.getRequirement(Skills.MAGIC)!!.level)
        // The yew and fire staff has a magic accuracy of 20 and a magic power of 5.
        assertEquals(listOf(20, 5), listOf(EquipmentStats.accuracyMagic, EquipmentStats.powerMagic).map { details.getStats(staff)[it] })
        // A plain staff stack without a wood or an orb has no equip requirements.
        assertEquals(null, details.getEquipRequirements(ItemLibrary.item_elemental_staff.stack))
    }
}
