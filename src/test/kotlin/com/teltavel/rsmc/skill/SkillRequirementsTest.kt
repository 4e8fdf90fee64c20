/*
 * Checks a two-skill SkillRequirements against a client-world player. Levels below the
 * requirements are expected to give one chat line per missing skill and a failed check; met levels
 * pass silently. Applying the requirements for a number of actions adds experience only to the
 * skill given an amount.
 */
package com.teltavel.rsmc.skill

import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.data.rsmc
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.util.text.TranslationTextComponent
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class SkillRequirementsTest {
    @Test
    fun `requirements tell the player each missing level and pay their experience per action`() {
        val requirements = SkillRequirements(Skills.ATTACK to 10).require(Skills.MAGIC, 5, 20.0)
        val player = PlayerEntity(TestWorld.clientWorld, "Requirer")

        assertFalse(requirements.checkAndNotify(player))
        // Each chat line's first argument is the skill's translation key with the prefix "skill.",
        // and the second argument is the required level.
        assertEquals(listOf("attack" to 10, "magic" to 5), player.chat.map {
            val args = (it as TranslationTextComponent).formatArgs
            (args[0] as TranslationTextComponent).key.removePrefix("skill.") to args[1]
        })

        player.rsmc.skills.setLevel(Skills.ATTACK, 10)
        player.rsmc.skills.setLevel(Skills.MAGIC, 5)
        player.chat.clear()
        assertTrue(requirements.checkAndNotify(player))
        assertTrue(player.chat.isEmpty())

        val before = player.rsmc.skills.getSkill(Skills.MAGIC).experience
        requirements.applyAll(player, 3)
        // 20 experience for each of 3 actions adds 60 to magic.
        assertEquals(before + 60.0, player.rsmc.skills.getSkill(Skills.MAGIC).experience)
        // Attack has no experience amount, so it stays at the experience that level 10 was set to.
        assertEquals(SkillBase.experienceForLevel(10), player.rsmc.skills.getSkill(Skills.ATTACK).experience)
        // The expected level is attack's 10, not magic's 5.
        assertEquals(10, requirements.level)
    }
}
