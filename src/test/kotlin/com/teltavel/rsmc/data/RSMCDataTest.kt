/*
 * Checks that a player's extension data keeps cooldowns against the world's game time, and that
 * skills, gold, active prayers, equipment and slayer points survive a write to NBT and a read back
 * into a new object. The cooldown test shows how useCooldown reports its state: it returns false
 * when the key is free and starts the cooldown, and it returns true while the cooldown runs.
 */
package com.teltavel.rsmc.data

import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.prayer.Prayers
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import net.minecraft.nbt.CompoundNBT
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class RSMCDataTest {
    @Test
    fun `cooldowns run on world time`() {
        val player = PlayerEntity(TestWorld.world, "Cooling")
        val now = TestWorld.world.func_82737_E()
        // The key is free, so this call starts an 80-tick cooldown and returns false; the next
        // call finds it running and returns true.
        assertFalse(player.useCooldown("notify", 80))
        assertTrue(player.useCooldown("notify", 80))
        // The stored value is the tick at which the cooldown ends: the world time read before the
        // calls plus 80.
        assertEquals(now + 80, player.getCooldown("notify"))
        // An end tick equal to the current time counts as elapsed, so the key can be used again.
        player.setCooldown("notify", now)
        assertFalse(player.useCooldown("notify", 80))
    }

    @Test
    fun `data written to NBT reads back the same`() {
        val player = PlayerEntity(TestWorld.world, "Saved")
        val data = player.rsmc.apply {
            skills.getSkill(Skills.PRAYER).addExperience(2000.0)
            goldPieces = 250
            refillStats(player)
            prayer.activate(player, Prayers.defence_low)
            equipment.set(player, EquipmentSlot.NECK, ItemStack(Items.field_151145_ak, 3))
            slayer.slayerPoints = 12
        }
        val tag = CompoundNBT().also { data.writeToNBT(it) }

        // A bare RSMCData that is not tied to any player reads the tag.
        val read = RSMCData().apply { readFromNBT(tag) }
        assertEquals(data.skills.getSkill(Skills.PRAYER).level, read.skills.getSkill(Skills.PRAYER).level)
        assertEquals(250, read.goldPieces)
        assertEquals(setOf(Prayers.defence_low), read.prayer.active)
        // The NECK slot is kept in slot 1 of the equipment inventory.
        assertEquals(3, read.equipment.inventory.getStackInSlot(1).func_190916_E())
        assertEquals(12, read.slayer.slayerPoints)
    }
}
