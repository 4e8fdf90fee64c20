package com.teltavel.rsmc.container

import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.recipe.artisan.ArtisanRecipe
import com.teltavel.rsmc.recipe.artisan.ArtisanRecipeManager
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.PlayerInventory
import net.minecraft.inventory.IInventory
import net.minecraft.inventory.Inventory
import net.minecraft.inventory.container.Container
import net.minecraft.inventory.container.Slot

/**
 * An artisan table open for a player: the table's grid in slots 0 to 8 and its tool in slot 9,
 * then the player's 27 inventory slots and 9 hotbar slots. On the screen the grid starts at
 * (30, 17) and the tool sits at (124, 35), slots 18 pixels apart; the inventory starts at (8, 84)
 * and the hotbar at (8, 142). The client's, made through its type, has table slots of its own.
 */
class ContainerArtisanTable(id: Int, playerInventory: PlayerInventory, val table: IInventory = Inventory(10)) :
    Container(ItemLibrary.container_artisan_table, id) {
    private var recipe: ArtisanRecipe? = null
    /** Ticks the grid has matched recipe. */
    private var ticks = 0

    init {
        (0 until 9).forEach { func_75146_a(Slot(table, it, 30 + it % 3 * 18, 17 + it / 3 * 18)) }
        func_75146_a(Slot(table, 9, 124, 35))
        (0 until 36).forEach { func_75146_a(Slot(playerInventory, (it + 9) % 36, 8 + it % 9 * 18, if (it < 27) 84 + it / 9 * 18 else 142)) }
    }

    override fun func_75145_c(player: PlayerEntity) = table.func_70300_a(player)

    /**
     * One tick of the player's work: the first recipe ArtisanRecipeManager finds for the player
     * and the slots is made once the grid has matched it craftTime ticks running, and again each
     * craftTime ticks while it still does; another recipe starts the count again. Each input
     * takes its count from the first grid slot not yet taken from that fits it, as matching
     * paired them.
     */
    fun work(player: PlayerEntity) {
        val found = ArtisanRecipeManager.findMatchingRecipe(player, table)
        // This compares by identity: a different recipe, or none, restarts the count.
        if (found !== recipe) ticks = 0
        recipe = found
        // It crafts on the craftTime-th matching tick. With craftTime 40, the 40th tick makes it.
        if (found == null || ++ticks < found.craftTime) return
        ticks = 0
        val taken = HashSet<Int>()
        // Empty inputs have no slot to take from.
        found.inputs.filterNot { it.func_190926_b() }.forEach { input ->
            val slot = (0 until 9).first {
                val stack = table.func_70301_a(it)
                it !in taken && stack.func_77973_b() === input.func_77973_b() && stack.func_190916_E() >= input.func_190916_E()
            }
            taken.add(slot)
            table.func_70301_a(slot).func_190918_g(input.func_190916_E())
        }
        found.outputs.forEach(PlayerInventoryManager(player)::addItem)
        found.requirements.applyAll(player)
    }
}
