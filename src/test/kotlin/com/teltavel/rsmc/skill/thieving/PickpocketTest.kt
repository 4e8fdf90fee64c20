/*
 * Checks pickpocketing from JSON definitions. A drop table is registered once for the class. Each
 * call then registers a pickpocket definition with the given base chance and table and runs it by
 * the thief against a shared target. Results are read from the player's purse, inventory, thieving
 * experience, health and the translation keys of the chat the player received.
 */
package com.teltavel.rsmc.skill.thieving

import com.google.gson.Gson
import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.plugins.json.drop.DropTableDef
import com.teltavel.rsmc.plugins.json.pickpocket.PickpocketDef
import com.teltavel.rsmc.plugins.json.pickpocket.Pickpockets
import com.teltavel.rsmc.skill.Skills
import net.minecraft.entity.LivingEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Items
import net.minecraft.util.text.TranslationTextComponent
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse

class PickpocketTest {
    companion object {
        private val target = LivingEntity(TestWorld.mobType("t7_mark"), TestWorld.world)

        /**
         * Registered once for the class. With dropAll true, both entries drop on a success, the 5
         * gold coins and the stick, whatever their weights.
         */
        init {
            Gson().fromJson("""{"name":"t7_purse","dropAll":true,"items":[{"weight":1,"item":{"item":"rsmc:item_gold_coin","count":5}},
                {"weight":1,"item":{"item":"minecraft:stick"}}]}""", DropTableDef::class.java).addItem()
        }
    }

    private val player = PlayerEntity(TestWorld.world, "t7_thief")

    private fun pickpocket(name: String, baseChance: Double, table: String) {
        Gson().fromJson("""{"name":"$name","level":1,"experience":10,"icon":{"item":"minecraft:stick"},"displayName":"$name",
            "baseChance":$baseChance,"failureMessage":"t7.caught","successMessage":"t7.stole","tables":["$table"]}""", PickpocketDef::class.java).addItem()
        Pickpockets.getItem(name)!!.doPickpocket(player, target)
    }

    /**
     * Reduces chat lines to their translation keys; the cast expects every line the code sends to
     * be a TranslationTextComponent.
     */
    private val told get() = player.chat.map { (it as TranslationTextComponent).key }

    @Test
    fun `a pickpocket that succeeds gives its drops, coins to the purse, and experience`() {
        pickpocket("t7_sure", 1.0, "t7_purse")
        // The coins go to goldPieces rather than the inventory, so the stick is the only item
        // held.
        assertEquals(5, player.rsmc.goldPieces)
        assertEquals(listOf(Items.field_151055_y), player.inventory.mainInventory.filterNot { it.func_190926_b() }.map { it.func_77973_b() })
        assertFalse(player.inventory.mainInventory.any { it.func_77973_b() === ItemLibrary.item_gold_coin })
        assertEquals(10.0, player.rsmc.skills.get(Skills.THIEVING).experience)
        assertEquals(listOf("t7.stole"), told)
    }

    @Test
    fun `a failed pickpocket hurts and tells, and one that finds nothing pays nothing`() {
        // At the level required, effectiveness is 0, so a base chance of 0 always fails.
        pickpocket("t7_never", 0.0, "t7_purse")
        // The failure costs exactly one point of health.
        assertEquals(player.maxHealth - 1, player.health)
        // A certain chance against a table that doesn't exist: the player is told nothing happens,
        // and neither attempt gives any experience.
        pickpocket("t7_empty", 1.0, "no_such_table")
        assertEquals(listOf("t7.caught", "info.general.nothing_happens"), told)
        assertEquals(0, player.rsmc.goldPieces)
        assertEquals(0.0, player.rsmc.skills.get(Skills.THIEVING).experience)
        assertEquals(player.inventory.mainInventory.size, player.inventory.mainInventory.count { it.func_190926_b() })
    }
}
