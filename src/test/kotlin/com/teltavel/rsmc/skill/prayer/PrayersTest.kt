/*
 * Checks the Prayers registry and one boost prayer. The registry is expected to list prayers in
 * declared order with their Prayer levels, overhead flags and drain values. Piety's behaviour is
 * expected to raise effective levels while on and to drop the raise when switched off.
 */
package com.teltavel.rsmc.skill.prayer

import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.skill.Skills
import net.minecraft.entity.player.PlayerEntity
import kotlin.test.Test
import kotlin.test.assertEquals

class PrayersTest {
    @Test
    fun `prayers register in declared order with their levels, drain and overhead flags`() {
        // 28 Prayer levels in declaration order; the order is part of what the test checks.
        assertEquals(
            listOf(1, 4, 7, 8, 9, 10, 13, 16, 19, 22, 26, 27, 28, 31, 34, 37, 40, 43, 44, 45, 46, 49, 52, 55, 60, 70, 74, 77),
            Prayers.map { it.requirements.getRequirement(Skills.PRAYER)!!.level })
        assertEquals(listOf("defence_low", "augury"), listOf(Prayers.first().name, Prayers.last().name))
        assertEquals(
            listOf("magic_protect", "ranged_protect", "melee_protect", "retribution", "redemption", "smite"),
            Prayers.filter { it.overhead }.map { it.name })
        // Drain is checked as the reciprocal of the rate, 1 / 1.2 for defence_low and 1 / 0.15 for
        // piety.
        assertEquals(1 / 1.2, Prayers.defence_low.drain)
        assertEquals(1 / 0.15, Prayers.piety.drain)
    }

    @Test
    fun `a boost prayer raises effective levels by its share while on`() {
        val player = PlayerEntity(null, "praying")
        player.rsmc.skills.setLevel(Skills.ATTACK, 99)
        player.rsmc.skills.setLevel(Skills.DEFENCE, 40)
        val piety = Prayers.piety.behavior

        piety.onActivate(player)
        // A quarter of 99 is 24.75, which rounds down to 24; a quarter of 40 is exactly 10.
        assertEquals(99 + 24, player.rsmc.skills.getSkill(Skills.ATTACK).effectiveLevel)
        assertEquals(40 + 10, player.rsmc.skills.getSkill(Skills.DEFENCE).effectiveLevel)
        // A quarter of level 1 rounds down to nothing.
        assertEquals(1, player.rsmc.skills.getSkill(Skills.STRENGTH).effectiveLevel)
        piety.onDeactivate(player)
        // onDeactivate removes the raise, and attack returns to its base level of 99.
        assertEquals(99, player.rsmc.skills.getSkill(Skills.ATTACK).effectiveLevel)
    }
}
