package com.teltavel.rsmc.item

import com.teltavel.rsmc.skill.SkillRequirements
import net.minecraft.block.BlockState
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.math.BlockPos

/**
 * A kit's spade, hatchet or pickaxe: it breaks the blocks it is made for at its efficiency, others
 * at the bare hand's 1, and only for a player with the levels its requirements name. Its material
 * mends it.
 */
class ItemTool(
    properties: Properties,
    val material: Item,
    val efficiency: Float,
    val requirements: SkillRequirements,
    private val madeFor: (BlockState) -> Boolean
) : Item(properties) {
    /**
     * Any block the tool is not made for breaks at 1, as by hand.
     */
    override fun func_150893_a(stack: ItemStack, state: BlockState) = if (madeFor(state)) efficiency else 1f

    /**
     * True cancels the break. A player without the levels breaks nothing with this tool, not only
     * the blocks it is made for.
     */
    override fun onBlockStartBreak(itemstack: ItemStack, pos: BlockPos, player: PlayerEntity) = !requirements.checkAndNotify(player)

    override fun func_82789_a(toRepair: ItemStack, repair: ItemStack) = repair.func_77973_b() === material
}
