/*
 * Uses skill items by right-clicking the held item and checks the result, the inventory counts,
 * the experience and the chat keys. Fishing tools depend on the block looked at, the biome and the
 * player's level. Fruit needs a vial of water and a Herblore level, grimy herbs need a Herblore
 * level, and both work once per cooldown. Banknotes turn a stack of any count into one note and
 * back. Successful uses run on the server world; failures run on the client world so that the
 * messages can be read.
 */
package com.teltavel.rsmc.item

import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.container.itemstack.WrappedStack
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager
import net.minecraft.block.Block
import net.minecraft.block.Blocks
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.ActionResultType.FAIL
import net.minecraft.util.ActionResultType.SUCCESS
import net.minecraft.util.Hand
import net.minecraft.util.math.BlockPos
import net.minecraft.util.text.TranslationTextComponent
import net.minecraft.world.World
import net.minecraft.world.biome.Biome
import net.minecraft.world.biome.Biomes
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame
import kotlin.test.assertTrue

/** Fishing tools, fruit, grimy herbs and banknotes. */
class SkillItemsTest {
    private val world = TestWorld.world
    private val client = TestWorld.clientWorld

    /**
     * Sets Herblore and fills the inventory from slot 0 upward, so the first stack is the one that
     * use() reads from the main hand.
     */
    private fun player(world: World, herblore: Int, vararg stacks: ItemStack) = PlayerEntity(world, "t5-player").apply {
        rsmc.skills.setLevel(Skills.HERBLORE, herblore)
        stacks.forEachIndexed { i, stack -> inventory.mainInventory[i] = stack }
    }

    /** A player holding tool, looking straight down at block, set at pos in biome. */
    private fun angler(world: World, tool: Item, pos: BlockPos, block: Block, biome: Biome) = player(world, 1, tool.stack).apply {
        world.func_180501_a(pos, block.func_176223_P(), 3)
        world.setBiome(pos, biome)
        // Stands the player centred one block above the block; a pitch of 90 looks straight down
        // at it.
        setPosition(pos.x + 0.5, pos.y + 1.0, pos.z + 0.5)
        rotationPitch = 90f
    }

    /**
     * Calls the held item's right-click use and keeps only the result type.
     */
    private fun PlayerEntity.use() = func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(field_70170_p, this, Hand.MAIN_HAND).type

    /**
     * Counts each item in the order given, using the inventory manager's count.
     */
    private fun PlayerEntity.counts(vararg items: Item) = items.map { PlayerInventoryManager(this).getCount(it.stack) }

    private fun PlayerEntity.told() = chat.map { (it as TranslationTextComponent).key }

    @Test
    fun `a small net at ocean water catches what the angler's level allows`() {
        // Ocean water in an ocean biome at the default Fishing level gives one raw shrimp and 10
        // experience.
        val player = angler(world, ItemLibrary.item_fishing_small_net, BlockPos(800, 62, 800), Blocks.field_150355_j, Biomes.field_76771_b)
        assertEquals(SUCCESS, player.use())
        assertEquals(listOf(1), player.counts(ItemLibrary.kit_shrimp.raw))
        assertEquals(10.0, player.rsmc.skills.getSkill(Skills.FISHING).experience)
    }

    @Test
    fun `a tool with no catch at the block looked at can't be used, nor one whose catches all need levels`() {
        // Stone instead of water and water in another biome both have no catch; the harpoon has
        // catches here, but all of them need more than level 1.
        val tries = listOf(
            angler(client, ItemLibrary.item_fishing_small_net, BlockPos(800, 62, 800), Blocks.field_150348_b, Biomes.field_76771_b),
            angler(client, ItemLibrary.item_fishing_small_net, BlockPos(810, 62, 800), Blocks.field_150355_j, Biomes.field_76772_c),
            angler(client, ItemLibrary.item_fishing_harpoon, BlockPos(820, 62, 800), Blocks.field_150355_j, Biomes.field_76771_b))
        assertEquals(listOf(FAIL, FAIL, FAIL), tries.map { it.use() })
        assertEquals(listOf("info.fishing.cant_use_here", "info.fishing.cant_use_here", "info.fishing.cant_catch_here"), tries.flatMap { it.told() })
    }

    @Test
    fun `a fruit is juiced into a vial of water at its level, once per cooldown`() {
        val apple = ItemLibrary.kit_apple
        val water = ItemLibrary.item_liquid_water
        // Herblore 10 with two apples and two water vials.
        val player = player(world, 10, apple.harvest.stack(2), water.stack(2))
        // The second use falls inside the cooldown, so only one apple is juiced: one apple, one
        // water vial and one juice remain.
        assertEquals(listOf(SUCCESS, FAIL), listOf(player.use(), player.use()))
        assertEquals(listOf(1, 1, 1), player.counts(apple.harvest, water, apple.liquid))

        // Level 9 is below the apple's level of 10; the second player has no water.
        val unskilled = player(client, 9, apple.harvest.stack, water.stack)
        val dry = player(client, 10, apple.harvest.stack)
        assertEquals(listOf(FAIL, FAIL), listOf(unskilled.use(), dry.use()))
        assertEquals(listOf("info.requirement.level", "info.fruit.need_water"), unskilled.told() + dry.told())
    }

    @Test
    fun `a grimy herb is cleaned at its level, once per cooldown`() {
        val ranarr = ItemLibrary.kit_ranarr
        val player = player(world, 20, ranarr.grimy.stack(2))
        assertEquals(listOf(SUCCESS, FAIL), listOf(player.use(), player.use()))
        assertEquals(listOf(1, 1), player.counts(ranarr.grimy, ranarr.clean))

        // Level 19 is one below what the ranarr needs.
        val unskilled = player(client, 19, ranarr.grimy.stack)
        assertEquals(FAIL, unskilled.use())
        assertEquals(listOf("info.requirement.level"), unskilled.told())
    }

    @Test
    fun `a stack of any size is noted as one note and unnoted back with its tag and count`() {
        // The custom tag lets the test check that unnoting keeps it.
        val apples = ItemLibrary.kit_apple.harvest.stack.apply { func_196082_o().func_74768_a("t5", 7) }
        // The wrapped stack carries a count of 500 apart from the item stack; noting gives one
        // banknote with a count of 1.
        val note = ItemBanknote.tryNote(WrappedStack(apples, 500))
        assertEquals(listOf<Any>(ItemLibrary.item_banknote, 1), listOf(note.stack.func_77973_b(), note.count))
        // Noting a note gives back the same object.
        assertSame(note, ItemBanknote.tryNote(note))

        val back = ItemBanknote.tryUnnote(note)
        assertEquals(listOf<Any>(apples.func_77973_b(), 500), listOf(back.stack.func_77973_b(), back.count))
        // The unnoted stack's tag matches the original one.
        assertTrue(ItemStack.func_77970_a(apples, back.stack))
        // Unnoting a stack that is not a note gives back the same object.
        assertSame(back, ItemBanknote.tryUnnote(back))
    }
}
