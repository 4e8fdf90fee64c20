/*
 * Drives ScreenSlayer with simulated clicks on its buttons and checks that each button's active
 * state follows the player's slayer assignment and points. The screen is opened for a server
 * player that is also set as the client player, so clicks are expected to reach the player's
 * slayer data. The client player is cleared after the test.
 */
package com.teltavel.rsmc.screen

import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.skill.slayer.SlayerData
import com.teltavel.rsmc.skill.slayer.SlayerTask
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.widget.Widget
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.util.text.StringTextComponent
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class ScreenSlayerTest {
    @AfterTest
    fun noClientPlayer() { Minecraft.getInstance().field_71439_g = null }

    @Test
    fun `the buttons follow the task and the points, selecting and cancelling through the server`() {
        // minAmount and maxAmount are both 5, so the assigned count is fixed at 5.
        SlayerData.tasks.addItem("t8_rats", SlayerTask("Rats", minAmount = 5, maxAmount = 5))
        val player = ServerPlayerEntity(TestWorld.world, "t8_slayer").also { Minecraft.getInstance().field_71439_g = it }
        val slayer = player.rsmc.slayer.apply {
            slayerPoints = 40
            // Of the master's available tasks, only slots 0 and 2 are filled; slot 1 stays empty.
            getAvailableTasks("t8_master").let { it[0] = "t8_rats"; it[2] = "t8_rats" }
        }
        val screen = ScreenSlayer(slayer, StringTextComponent("Slayer"), "t8_master")
        screen.init(Minecraft.getInstance(), 480, 300)
        // The first three buttons select a task slot, and the fourth cancels.
        val (select0, select1, select2, cancel) = screen.buttons
        fun active() = listOf(select0, select1, select2, cancel).map(Widget::active)
        fun click(button: Widget) = screen.mouseClicked(button.x + 1.0, button.y + 1.0, 0)
        // Only the filled slots can be selected, and cancel is off while there is no assignment.
        assertEquals(listOf(true, false, true, false), active())

        click(select2)
        assertEquals(5, slayer.currentAssignment!!.remaining)
        // With a task assigned, every select button turns off and cancel turns on.
        assertEquals(listOf(false, false, false, true), active())

        click(cancel)
        assertNull(slayer.currentAssignment)
        // Cancelling costs 30 of the 40 points, leaving 10.
        assertEquals(10, slayer.slayerPoints)
        assertEquals(listOf(true, false, true, false), active())

        // Too few points left to cancel the next task.
        click(select0)
        // With 10 points, cancel stays off even though a task is assigned.
        assertEquals(listOf(false, false, false, false), active())
    }
}
