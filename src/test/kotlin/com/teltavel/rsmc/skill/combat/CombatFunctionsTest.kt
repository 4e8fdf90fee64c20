/*
 * Tests the item combat helpers on bare items: weapon and equipment set-up, combat type, special
 * attacks, and the stat bonus CombatCalculator sums for an entity. Details set on an item are
 * expected to be readable through the item and through a stack of it. A later equipment call is
 * expected to replace earlier details. The stat sum is expected to cover vanilla slots, the held
 * weapon and the mod's own equipment slots.
 */
package com.teltavel.rsmc.skill.combat

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.combattype.CombatTypes
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStats
import com.teltavel.rsmc.skill.combat.equipment.bonus.defence
import com.teltavel.rsmc.skill.combat.equipment.bonus.powerMelee
import com.teltavel.rsmc.skill.combat.equipment.special.StatBoostSpecialAttack
import net.minecraft.entity.LivingEntity
import net.minecraft.inventory.EquipmentSlotType
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertSame

class CombatFunctionsTest {
    private fun item() = Item(Item.Properties())

    @Test
    fun `kit-style calls are found by item and by stack`() {
        val mace = item()
        // Requires attack 40, sets an attack time of 48 and gives 12 melee power.
        mace.weapon(Skills.ATTACK, 40, 48, weaponStats = { powerMelee = 12 })
        val special = StatBoostSpecialAttack(25.0, mapOf(EquipmentStats.powerMelee to 0.15))
        mace.setSpecialAttack(special)
        val stack = ItemStack(mace)

        val requirements = mace.getEquipmentDetails()!!.getEquipRequirements(stack)!!
        assertEquals(40, requirements.getRequirement(Skills.ATTACK)!!.level)
        assertEquals(12, stack.equipmentDetails!!.getStats(stack).powerMelee)
        assertEquals(48, stack.weaponDetails!!.attackTime)
        assertSame(special, stack.specialAttack)
    }

    @Test
    fun `only melee equipment sets the combat type and a later call replaces the details`() {
        val shield = item()
        shield.setCombatType(CombatTypes.ranged)
        shield.equipment(Skills.DEFENCE, 10) { defence = 5 }
        // Plain equipment details are expected to keep the ranged combat type set before them.
        assertSame(CombatTypes.ranged, shield.combatType)

        shield.meleeEquipment(Skills.ATTACK, 20) { powerMelee = 1 }
        val stack = ItemStack(shield)
        assertSame(CombatTypes.melee, stack.combatType)
        // meleeEquipment switches the type to melee and replaces the details, so the earlier
        // defence requirement is gone.
        assertNull(stack.equipmentDetails!!.getEquipRequirements(stack)!!.getRequirement(Skills.DEFENCE))
    }

    @Test
    fun `stat bonus sums what is worn, in the mod's slots too, and held`() {
        val hat = item().apply { equipment(Skills.DEFENCE, 1) { defence = 2 } }
        val gloves = item().apply { equipment(Skills.DEFENCE, 1) { defence = 4 } }
        val shield = item().apply { weapon(Skills.DEFENCE, 1, 72, weaponStats = { defence = 3 }) }
        val entity = net.minecraft.entity.player.PlayerEntity(com.teltavel.rsmc.TestWorld.world, "Holder")
        entity.func_184201_a(EquipmentSlotType.HEAD, ItemStack(hat))
        entity.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack(shield))
        // The off-hand item has no details and is expected to add nothing.
        entity.func_184201_a(EquipmentSlotType.OFFHAND, ItemStack(item()))
        entity.rsmc.equipment.set(entity, EquipmentSlot.GLOVES, ItemStack(gloves))

        // Hat 2, held weapon 3 and the gloves in the mod's GLOVES slot 4 give 9.
        assertEquals(9, CombatCalculator.getStatBonus(entity, EquipmentStats.defence))
    }
}
