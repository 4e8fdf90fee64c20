package com.teltavel.rsmc.block.tileentity

import com.teltavel.rsmc.container.ContainerArtisanTable
import com.teltavel.rsmc.library.item.ItemLibrary
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.PlayerInventory
import net.minecraft.inventory.Inventory
import net.minecraft.inventory.container.INamedContainerProvider
import net.minecraft.tileentity.ITickableTileEntity
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.text.ITextComponent
import net.minecraft.util.text.TranslationTextComponent

/**
 * An artisan table: a 3 by 3 crafting grid in slots 0 to 8, row by row, and the tool (the
 * auxiliary item ArtisanRecipeManager.findMatchingRecipe reads) in slot 9. Each tick it works
 * for each player who has its container open.
 */
class TileEntityArtisanTable : TileEntity(ItemLibrary.tile_artisan_table), INamedContainerProvider, ITickableTileEntity {
    /**
     * Ten slots: the grid in 0 to 8 and the tool in 9, shared by every container opened on this
     * table.
     */
    val inventory = Inventory(10)
    /**
     * It is ordered, so players work in the order they opened it. Being a set, it holds each
     * player once.
     */
    private val users = LinkedHashSet<PlayerEntity>()

    override fun func_145748_c_(): ITextComponent = TranslationTextComponent(ItemLibrary.block_artisan_table.func_149739_a())

    override fun createMenu(windowId: Int, playerInventory: PlayerInventory, player: PlayerEntity) =
        ContainerArtisanTable(windowId, playerInventory, inventory).also { users.add(player) }

    override fun func_73660_a() {
        // This drops anyone whose open container is no longer on this table, so closing or
        // switching stops their work.
        users.removeIf { (it.field_71070_bA as? ContainerArtisanTable)?.table !== inventory }
        // Every player left has this table's container open, so the cast holds.
        users.forEach { (it.field_71070_bA as ContainerArtisanTable).work(it) }
    }
}
