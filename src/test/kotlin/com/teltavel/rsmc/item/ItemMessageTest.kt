/*
 * Runs sendFailureMessage in a client world and a server world; both return FAIL with the very
 * stack passed in, and only the client player gets the chat line with the given translation key.
 */
package com.teltavel.rsmc.item

import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Item
import net.minecraft.util.ActionResultType
import net.minecraft.util.text.TranslationTextComponent
import net.minecraft.world.World
import net.minecraft.world.dimension.Dimension
import net.minecraft.world.dimension.DimensionType
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class ItemMessageTest {
    @Test
    fun `a failed use fails with the stack and tells the player on the client only`() {
        // The flag is the world's third constructor argument and selects the client side.
        for (client in listOf(true, false)) {
            val player = PlayerEntity(World(null, Dimension(DimensionType.field_223227_a_), client), "Steve")
            val stack = Item(Item.Properties()).stack(3)

            val result = sendFailureMessage(player, stack, "info.fishing.failure")

            assertEquals(ActionResultType.FAIL, result.type)
            assertSame(stack, result.result)
            val told = player.chat.map { (it as TranslationTextComponent).key }
            // A server-side player's chat stays empty.
            assertEquals(if (client) listOf("info.fishing.failure") else emptyList(), told)
        }
    }
}
