/*
 * Shows a centred slayer panel on the client with three task-choice buttons, a cancel button, and
 * text for points, task count and the current assignment. The buttons are built once, with labels
 * taken from the tasks available for key. Each time init runs, they are moved into place relative
 * to the panel. updateButtonStates derives which buttons are active from the shared SlayerManager,
 * and the cancel handler calls it after changing that state locally and notifying the server.
 */
package com.teltavel.rsmc.screen

import com.teltavel.rsmc.data.SlayerManager
import com.teltavel.rsmc.packets.RSMCPacketHandler
import com.teltavel.rsmc.packets.slayer.CancelSlayerTaskMessage
import com.teltavel.rsmc.skill.slayer.SlayerData
import com.mojang.blaze3d.platform.GlStateManager
import net.minecraft.client.gui.screen.Screen
import net.minecraft.client.gui.widget.button.Button
import net.minecraft.client.renderer.RenderHelper
import net.minecraft.client.resources.I18n
import net.minecraft.util.text.ITextComponent

class ScreenSlayer(private val slayerManager: SlayerManager, title: ITextComponent, internal val key: String): Screen(title) {

    /**
     * Panel size in pixels; init and render both centre the panel with these, e.g. a 400-wide
     * screen gives xMin = (400 - 162) / 2 = 119.
     */
    private val xSize = 162
    private val ySize = 148
    private val buttonSelectTask0 = taskSelectButton(6, 15, 150, 20, 0)
    private val buttonSelectTask1 = taskSelectButton(6, 38, 150, 20, 1)
    private val buttonSelectTask2 = taskSelectButton(6, 61, 150, 20, 2)
    /**
     * Cancelling clears the assignment and charges the points on the client before the server
     * message is sent, so the screen updates at once; passing true then re-enables the select
     * buttons that have a task.
     */
    private val buttonCancelTask = Button(6, 122, 150, 20, I18n.func_135052_a("slayerMenu.cancelTask")) {
        slayerManager.currentAssignment = null
        slayerManager.slayerPoints -= SlayerManager.CANCEL_COST
        RSMCPacketHandler.sendToServer(CancelSlayerTaskMessage)
        updateButtonStates(true)
    }

    init{
        updateButtonStates(slayerManager.currentAssignment == null)
    }

    fun updateButtonStates(needsTask: Boolean){
        // Cancel is usable only while an assignment exists and the player can pay the cost.
        buttonCancelTask.active = !needsTask && slayerManager.slayerPoints >= SlayerManager.CANCEL_COST
        val tasks = slayerManager.getAvailableTasks(key)
        // Slots 0 to 2 map to the three select buttons; an empty slot keeps its button off.
        buttonSelectTask0.active = needsTask && tasks[0] != null
        buttonSelectTask1.active = needsTask && tasks[1] != null
        buttonSelectTask2.active = needsTask && tasks[2] != null
    }

    override fun isPauseScreen(): Boolean {
        return false
    }

    private fun taskSelectButton(x: Int, y: Int, w: Int, h: Int, index: Int): Button{
        val tasks = slayerManager.getAvailableTasks(key)
        // The label is fixed here when the screen is built; a null slot or an unknown task shows
        // N/A.
        val task = tasks[index]?.let { SlayerData.tasks.getItem(it) }
        return Button(x, y, w, h, I18n.func_135052_a("slayerMenu.selectTask", task?.displayName ?: "N/A"), SelectSlayerTaskAction(this, tasks, index))
    }

    private fun setLocation(button: Button, newX: Int, newY: Int){
        button.x = newX
        button.y = newY
    }

    override fun init() {
        // Buttons are moved to absolute positions so they keep the same offsets from the panel
        // corner after a resize.
        val xMin = (width - xSize) / 2
        val yMin = (height - ySize) / 2
        setLocation(buttonSelectTask0, xMin + 6, yMin + 15)
        setLocation(buttonSelectTask1, xMin + 6, yMin + 38)
        setLocation(buttonSelectTask2, xMin + 6, yMin + 61)
        setLocation(buttonCancelTask, xMin + 6, yMin + 122)
        addButton(buttonSelectTask0)
        addButton(buttonSelectTask1)
        addButton(buttonSelectTask2)
        addButton(buttonCancelTask)
    }

    /**
     * Draws the screen and all the components in it.
     */
    override fun render(mouseX: Int, mouseY: Int, partialTick: Float) {
        this.renderBackground()
        val xMin = (width - xSize) / 2
        val yMin = (height - ySize) / 2
        GlStateManager.color4f(1.0f, 1.0f, 1.0f, 1.0f)
        GlStateManager.enableBlend()
        RenderHelper.func_74518_a()
        getMinecraft().field_71446_o.func_110577_a(SLAYER_UI_BACKGROUND)
        this.blit(xMin, yMin, 0, 0, xSize, ySize);

        ScreenUtils.drawCenteredString(font, title.func_150254_d(), width / 2, yMin + 5, 0x404040)
        ScreenUtils.drawCenteredString(font, I18n.func_135052_a("slayerMenu.slayerPoints", slayerManager.slayerPoints), width / 2, yMin + 84, 0x404040)
        ScreenUtils.drawCenteredString(font, I18n.func_135052_a("slayerMenu.taskCount", slayerManager.taskCount), width / 2, yMin + 97, 0x404040)
        renderCurrentAssignment(yMin)
        super.render(mouseX, mouseY, partialTick)
    }

    private fun renderCurrentAssignment(yMin: Int){
        // Nothing is drawn when there is no assignment or when its slayerTask is null.
        val task = slayerManager.currentAssignment ?: return
        val displayTask = task.slayerTask ?: return

        ScreenUtils.drawCenteredString(font, I18n.func_135052_a("slayerMenu.currentTask", task.remaining, displayTask.displayName), width / 2, yMin + 110, 0x404040)
    }
}
