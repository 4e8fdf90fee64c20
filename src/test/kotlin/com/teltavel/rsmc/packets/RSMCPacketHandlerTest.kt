/*
 * Sends messages through RSMCPacketHandler and checks their effect on player data at the other
 * end. The first test sends a server-side copy of a player's data to a client player. The second
 * test sends prayer and PVP toggles to the server and then checks hits, deaths and prayer points.
 * The third test sends single-value messages to the client player. Each test that sets the
 * Minecraft client player is undone after the test, so the next test starts with no client player.
 */
package com.teltavel.rsmc.packets

import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.data.SlayerManager
import com.teltavel.rsmc.data.getCooldown
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.packets.prayer.SetPrayerPoints
import com.teltavel.rsmc.packets.prayer.TogglePrayersMessage
import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.combatType
import com.teltavel.rsmc.skill.combat.combattype.CombatTypes
import com.teltavel.rsmc.skill.prayer.Prayers
import com.teltavel.rsmc.statuseffects.StatusEffect
import com.teltavel.rsmc.statuseffects.StatusEffects
import com.teltavel.rsmc.statuseffects.statusEffects
import net.minecraft.client.Minecraft
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.nbt.CompoundNBT
import net.minecraft.util.DamageSource
import net.minecraft.util.Hand
import net.minecraftforge.fml.network.PacketDistributor
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class RSMCPacketHandlerTest {
    /**
     * Clears the client player after every test so a player from one test is never the target of
     * the next test's messages.
     */
    @AfterTest
    fun noClientPlayer() { Minecraft.getInstance().field_71439_g = null }

    @Test
    fun `a player's data sent over the channel arrives whole on the client`() {
        val player = PlayerEntity(TestWorld.world, "t8_sender")
        // The data is changed on the sending player's own copy: 2000 prayer experience, gold, PVP
        // and a slayer assignment with 4 left.
        val sent = player.rsmc.apply {
            skills.getSkill(Skills.PRAYER).addExperience(2000.0)
            goldPieces = 250
            pvp = true
            slayer.currentAssignment = SlayerManager.Assignment("t8_task", 4)
        }
        // The receiving player lives in the client world and becomes the client player, and the
        // message is addressed by the id read from it.
        val client = PlayerEntity(TestWorld.clientWorld, "t8_receiver").also { TestWorld.clientWorld.func_217376_c(it) }
        Minecraft.getInstance().field_71439_g = client

        RSMCPacketHandler.send(PacketDistributor.ALL.noArg(), RSMCPlayerDataMessage(client.func_145782_y(), sent))
        val received = client.rsmc
        // Prayer is compared by level, which is derived from the 2000 experience that was sent.
        assertEquals(sent.skills.getSkill(Skills.PRAYER).level, received.skills.getSkill(Skills.PRAYER).level)
        assertEquals(listOf(250, true), listOf(received.goldPieces, received.pvp))
        assertEquals(listOf("t8_task", 4), received.slayer.currentAssignment!!.let { listOf(it.task, it.remaining) })
    }

    @Test
    fun `a player's switches turn prayers and PVP on and off, and prayers act on hits and death`() {
        // The player starts with Prayer 60 at x 900; the attacker is placed at the same spot, so
        // the two are close together.
        val player = ServerPlayerEntity(TestWorld.world, "t13_praying").apply { setPosition(900.0, 0.0, 0.0); rsmc.skills.setLevel(Skills.PRAYER, 60) }
        TestWorld.world.func_217376_c(player)
        Minecraft.getInstance().field_71439_g = player
        val prayer = player.rsmc.prayer
        // Each toggle sends the prayer's name to the server, and toggling an active prayer again
        // turns it off, as the end of the test relies on.
        fun toggle(name: String) = RSMCPacketHandler.sendToServer(TogglePrayersMessage(name))

        toggle("piety")
        toggle("melee_protect")
        RSMCPacketHandler.sendToServer(TogglePVPMessage)
        // After piety, melee_protect and the PVP switch are sent in that order, only melee_protect
        // is expected to stay active.
        assertEquals(listOf(Prayers.melee_protect), prayer.active.toList())

        val attacker = ServerPlayerEntity(TestWorld.world, "t13_attacker").apply { setPosition(900.0, 0.0, 0.0); rsmc.pvp = true }
        attacker.rsmc.prayer.points = 10.0
        attacker.rsmc.skills.setLevel(Skills.PRAYER, 52)
        fun hit(amount: Float) = player.func_70097_a(DamageSource("player", attacker), amount).let { player.health }
        // With PVP now on and melee protection active, a 5-point melee hit is expected to leave
        // health at 20.
        assertEquals(20f, hit(5f))
        attacker.func_184611_a(Hand.MAIN_HAND, ItemStack(Item(Item.Properties()).apply { combatType = CombatTypes.ranged }))
        // Once the attacker holds an item whose combat type is ranged, the same 5-point hit is
        // expected to land, leaving 15.
        assertEquals(15f, hit(5f))

        // Smite drains a quarter of the damage; redemption, under a tenth of health, heals a quarter of the level and takes every point.
        attacker.rsmc.prayer.activate(attacker, Prayers.smite)
        toggle("redemption")
        assertEquals(10f, hit(5f))
        // The 5-point hit leaves 10 health, and smite drains 5 / 4 = 1.25 of the player's 60
        // points.
        assertEquals(60 - 1.25, prayer.points)
        // The 9.5-point hit leaves 0.5, which is below a tenth of 20, so redemption adds 60 / 4 =
        // 15 and empties the points.
        assertEquals(listOf(0.5f + 60 / 4, 0.0), listOf(hit(9.5f), prayer.points))

        // Retribution hits those close by for up to a quarter of the level as its one praying dies.
        attacker.rsmc.prayer.activate(attacker, Prayers.retribution)
        attacker.func_70097_a(DamageSource("player", player), 100f)
        // Health is 15.5 before the attacker dies, so any retribution hit from above 0 up to 52 /
        // 4 = 13 passes.
        assertTrue(player.health >= 15.5f - 52 / 4 && player.health < 15.5f)

        toggle("melee_protect")
        RSMCPacketHandler.sendToServer(TogglePVPMessage)
        // Toggling melee_protect a second time turns it off, which leaves only redemption active.
        assertEquals(listOf(Prayers.redemption), prayer.active.toList())
        // With PVP toggled back off, a further 5-point hit is expected to leave health unchanged.
        assertEquals(player.health, hit(5f))
    }

    @Test
    fun `messages that set a player's or an entity's values set them on the client's copy`() {
        val client = PlayerEntity(TestWorld.clientWorld, "t13_client").also { TestWorld.clientWorld.func_217376_c(it) }
        Minecraft.getInstance().field_71439_g = client
        // Both effects are registered before the messages that name them; 40 is the remaining
        // count expected for t13_burn once it is applied.
        listOf("t13_stun", "t13_burn").forEach { StatusEffects.addItem(it, StatusEffect(it, 3, 40)) }
        val id = client.func_145782_y()
        // The NBT puts t13_stun in slot "5" with 7 remaining.
        val effects = CompoundNBT().apply { func_218657_a("5", CompoundNBT().apply { putString("effect", "t13_stun"); func_74768_a("remaining", 7) }) }
        listOf(SetLevelMessage("attack", 50), ExperienceMessage("attack", 100.0), SetSkillBoost("Strength", 4), SetPrayerPoints(12.5),
            SetCooldown("t13_fish", 900L), SendStatusEffectsMessage(id, effects), ApplyStatusEffectMessage(id, "t13_burn"))
            .forEach { RSMCPacketHandler.send(PacketDistributor.ALL.noArg(), it) }

        val skills = client.rsmc.skills
        // The expected attack experience is the experience for level 50 plus 100, so the
        // experience message adds to what SetLevelMessage set.
        assertEquals(listOf(SkillBase.experienceForLevel(50) + 100.0, 4), listOf(skills.getSkill(Skills.ATTACK).experience, skills.getSkill(Skills.STRENGTH).boost))
        assertEquals(listOf(12.5, 900L), listOf(client.rsmc.prayer.points, client.getCooldown("t13_fish")))
        // t13_burn is expected before t13_stun, so the applied effect takes a slot below the
        // stun's slot 5.
        assertEquals(listOf("t13_burn" to 40L, "t13_stun" to 7L), client.statusEffects.effectSlots.filterNotNull().map { it.effect.name to it.remaining })
    }
}
