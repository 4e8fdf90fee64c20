package com.teltavel.rsmc.recipe.artisan

import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.skill.SkillData
import com.teltavel.rsmc.skill.Skills
import net.minecraft.block.Blocks
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.inventory.Inventory
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class ArtisanRecipeManagerTest {
    /**
     * A fresh player with no world and default levels, shared by every craft below.
     */
    private val player = PlayerEntity(null, "t6_artisan")

    /** What the first matching recipe makes from these slots (9 is the tool), null for none. */
    private fun craft(vararg slots: Pair<Int, ItemStack>): Item? {
        // Slots 0–8 form a grid three wide, and slot 9 holds the tool.
        val inv = Inventory(10)
        slots.forEach { (slot, stack) -> inv.setInventorySlotContents(slot, stack) }
        return ArtisanRecipeManager.findMatchingRecipe(player, inv)?.outputs?.first()?.func_77973_b()
    }

    @Test
    fun `the first recipe the player may use, with the tool in slot 9, that fits the grid is found`() {
        TestWorld
        val cobble = Blocks.field_150347_e.stack
        val stick = Items.field_151055_y.stack
        // Shaped, anywhere in the grid: the chisel is cobblestone over a stick, the knife diagonal.
        assertEquals(ItemLibrary.item_chisel, craft(2 to cobble, 5 to stick))
        // Slot 3 starts the middle row and 7 is the middle of the bottom row, so the stick sits
        // one step down and right of the cobblestone. The chisel's 2 over 5 is the right-hand
        // column.
        assertEquals(ItemLibrary.item_knife, craft(3 to cobble, 7 to stick))
        // With the stick above the cobblestone no shape matches.
        assertNull(craft(5 to cobble, 2 to stick))
        // Shapeless, in any slots, nothing else.
        val flint = Items.field_151145_ak.stack
        val bar = ItemLibrary.kit_bronze.bar.stack
        assertEquals(Items.field_151033_d, craft(8 to bar, 0 to flint))
        // A shapeless recipe fails if any extra item is in the grid.
        assertNull(craft(8 to bar, 0 to flint, 4 to stick))
        // A fletching recipe needs the knife in slot 9; the other recipes need slot 9 empty.
        val log = ItemLibrary.kit_wood_common.log.stack
        val knife = ItemLibrary.item_knife.stack
        // The logs at 1 and 4 are stacked in the middle column.
        assertEquals(ItemLibrary.block_trap_deadfall.func_199767_j(), craft(1 to log, 4 to log, 9 to knife))
        assertNull(craft(1 to log, 4 to log))
        assertNull(craft(2 to cobble, 5 to stick, 9 to knife))
        // The uncharged orb needs Crafting 15.
        val glass = ItemLibrary.item_molten_glass.stack
        val orb = arrayOf(1 to glass, 3 to glass, 5 to glass, 7 to glass)
        // Four glass on the edge middles: the player is still below Crafting 15.
        assertNull(craft(*orb))
        player.rsmc.skills.setLevel(Skills.CRAFTING, 15)
        assertEquals(ItemLibrary.item_orb_uncharged, craft(*orb))
        // Of two equal recipes the one added first wins.
        ArtisanRecipeManager.addShapedRecipe(null, arrayOf("c", "s"), mapOf('c' to cobble, 's' to stick), Items.field_151008_G.stack, SkillData(Skills.CRAFTING, 0))
        // The feather recipe has the same shape and needs level 0, yet the chisel, added earlier,
        // still wins.
        assertEquals(ItemLibrary.item_chisel, craft(2 to cobble, 5 to stick))
    }
}
