/*
 * Draws the artisan table's container screen over one background texture, which is bound and then
 * blitted from its top-left corner.
 */
package com.teltavel.rsmc.screen

import com.teltavel.rsmc.container.ContainerArtisanTable
import net.minecraft.client.gui.screen.inventory.ContainerScreen
import net.minecraft.entity.player.PlayerInventory
import net.minecraft.util.ResourceLocation
import net.minecraft.util.text.ITextComponent

private val BACKGROUND = ResourceLocation("rsmc", "textures/gui/artisan_table.png")

/** The artisan table's screen: its slots over the table's background. */
class ScreenArtisanTable(container: ContainerArtisanTable, inventory: PlayerInventory, title: ITextComponent) :
    ContainerScreen<ContainerArtisanTable>(container, inventory, title) {
    override fun func_146976_a(partialTicks: Float, mouseX: Int, mouseY: Int) {
        getMinecraft().field_71446_o.func_110577_a(BACKGROUND)
        // Blit copies from the texture bound just above, so the binding must come first; u, v = 0,
        // 0 starts at the image's corner.
        blit(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g)
    }
}
