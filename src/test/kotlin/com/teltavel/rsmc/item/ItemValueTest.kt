/*
 * A registered value mapper sets a storage block's value to nine times a bar's value, 12 × 9 =
 * 108, and ItemValues stores the result under the block's item.
 */
package com.teltavel.rsmc.item

import com.teltavel.rsmc.item.data.value.ItemValues
import com.teltavel.rsmc.util.ItemValueMappers
import net.minecraft.block.Block
import net.minecraft.block.material.Material
import net.minecraft.item.BlockItem
import net.minecraft.item.Item
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals

class ItemValueTest {
    @Test
    fun `a storage block is worth nine bars, kept under its item in the values clients get`() {
        val bar = Item(Item.Properties())
        val block = Block(Block.Properties.func_200945_a(Material.field_151573_f))
        // Makes an item for the block, which the value is stored under.
        BlockItem(block, Item.Properties())
        bar.setValue(12)

        ItemValueMappers.addMapper { block.value = bar.value * 9 }

        // The value can be read straight after addMapper.
        assertEquals(108, block.getValue())
        assertEquals(108, ItemValues.itemValues[block.func_199767_j()])
    }
}
