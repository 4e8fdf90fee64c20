package com.teltavel.rsmc.screen

import com.teltavel.rsmc.packets.RSMCPacketHandler
import com.teltavel.rsmc.packets.slayer.SelectSlayerTaskMessage
import net.minecraft.client.gui.widget.button.Button

/**
 * Selecting one of the three offered tasks: the server is asked for it, and the select buttons
 * close while a task is on.
 */
internal class SelectSlayerTaskAction(
    private val screen: ScreenSlayer,
    private val tasks: Array<String?>,
    private val index: Int
) : Button.IPressable {
    override fun onPress(button: Button) {
        // An empty offer sends nothing and leaves the buttons as they are.
        if (tasks[index] == null) return
        RSMCPacketHandler.sendToServer(SelectSlayerTaskMessage(screen.key, index))
        // The buttons change at once, without waiting for the server's reply.
        screen.updateButtonStates(false)
    }
}
