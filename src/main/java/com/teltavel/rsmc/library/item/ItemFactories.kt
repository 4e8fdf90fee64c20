package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.block.BlockAutoInject
import com.teltavel.rsmc.block.RockType
import com.teltavel.rsmc.library.itemgroup.ItemGroups
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.preBlockAt
import com.teltavel.rsmc.library.tint
import java.util.Random
import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.block.SoundType
import net.minecraft.block.material.Material
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.ItemGroup
import net.minecraft.item.ItemStack
import net.minecraft.util.BlockRenderLayer
import net.minecraft.util.ResourceLocation
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraftforge.common.ToolType

/**
 * Builders for the library's look-alike blocks. Hardness and resistance follow the vanilla blocks
 * they copy (dirt 0.5, leaves 0.2, a block of iron 5 and 6); ores, like every RSMC block a player
 * mines for skill, resist explosions with 10_000.
 */
object ItemFactories {
    /** A compost heap, dug with a shovel, in the farming group. */
    fun compost(name: String) = pre(
        Block(Block.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b)
            .func_200948_a(0.5f, 0.5f).harvestTool(ToolType.SHOVEL)),
        name, ItemGroups.farming
    )

    /** A block of nine bars or gems, drawn in layer and tinted color. */
    fun storageBlock(layer: BlockRenderLayer, name: String, group: ItemGroup, color: Int): Block = tint(pre(
        object : Block(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
            .func_200948_a(5f, 6f).harvestTool(ToolType.PICKAXE)) {
            // The render layer is fixed for each block instance by this override, so each storage
            // block is drawn in the layer its caller passes rather than a shared default.
            override fun func_180664_k() = layer
        },
        name, group
    ), color)

    /** An rsmc ore in stone, in the smithing group. */
    fun oreBlock(name: String, harvestLevel: Int, generates: Boolean, hardness: Float, color: Int, drop: (Random) -> ItemStack) =
        oreBlock(name, harvestLevel, generates, hardness, color, RockType.STONE, "rsmc", ItemGroups.smithing, drop)

    /**
     * An ore mined with a pickaxe of harvestLevel, tinted color, named namespace:name (so it can
     * stand in for a vanilla ore) and filed under group.
     */
    fun oreBlock(
        name: String, harvestLevel: Int, generates: Boolean, hardness: Float, color: Int,
        rockType: RockType, namespace: String, group: ItemGroup, drop: (Random) -> ItemStack
    ): OreBlock = tint(preBlockAt(
        OreBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(hardness, 10_000f)
            .harvestLevel(harvestLevel).harvestTool(ToolType.PICKAXE), rockType, generates, drop),
        ResourceLocation(namespace, name), group
    ), color)

    /** Leaves: fresh properties on each read, as each leaves block goes on to set its own. */
    val leavesProperties: Block.Properties
        get() = Block.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c)
            .func_200948_a(0.2f, 0.2f)
}

/**
 * An ore set in rockType; mining it hands the player what drop picks. generates says whether the
 * world generator places it, which the host's generation reads.
 */
class OreBlock(
    properties: Properties,
    val rockType: RockType,
    val generates: Boolean,
    private val drop: (Random) -> ItemStack
) : BlockAutoInject(properties) {
    /**
     * Each break gives exactly one stack, which drop picks using the world's own random. For gem
     * ore, that is one weighted pick among the gem kits.
     */
    override fun getDrops(player: PlayerEntity, world: World, pos: BlockPos, state: BlockState) =
        listOf(drop(world.field_73012_v))
}
