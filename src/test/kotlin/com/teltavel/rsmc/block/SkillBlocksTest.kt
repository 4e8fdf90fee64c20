/*
 * Drives the fire, the range, the rune altar and the artisan table as a player's right-click
 * would, calling each block's activation directly and reading the outcome from inventory counts,
 * skill experience and chat keys. Each test builds its own player, filling main-inventory slots
 * from slot 0 in argument order. Tests that seed a random roll or place blocks get a world of
 * their own from newWorld. The range and altar tests hand use a block state without placing it.
 * Refusal messages are read from players in TestWorld.clientWorld.
 */
package com.teltavel.rsmc.block

import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.block.tileentity.TileEntityArtisanTable
import com.teltavel.rsmc.block.tileentity.TileEntityFire
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.screen.ScreenArtisanTable
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager
import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.block.Blocks
import net.minecraft.block.material.Material
import net.minecraft.client.Minecraft
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.BlockItemUseContext
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import net.minecraft.state.properties.BlockStateProperties
import net.minecraft.util.Direction
import net.minecraft.util.Hand
import net.minecraft.util.math.BlockPos
import net.minecraft.util.math.BlockRayTraceResult
import net.minecraft.util.text.TranslationTextComponent
import net.minecraft.world.World
import net.minecraft.world.dimension.Dimension
import net.minecraft.world.dimension.DimensionType
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertSame
import kotlin.test.assertTrue

/** The fire, the range, the rune altar and the artisan table, used by a player. */
class SkillBlocksTest {
    /**
     * The server world that TestWorld builds once for all tests; the tests here that use it pass a
     * block state to use rather than reading one placed at their position.
     */
    private val world = TestWorld.world
    /** Burns 100 ticks and adds half to the cooking success rate. */
    private val fire = BlockFire(Block.Properties.func_200945_a(Material.field_151576_e), 100, SkillRequirements(), 0.5) { _, _, _, _ -> }
    private val air = ItemLibrary.kit_air
    private val essence = ItemLibrary.item_rune_essence

    /**
     * Not client-side (the third argument is false), and apart from TestWorld's worlds, so seeding
     * its random or placing blocks touches no other test.
     */
    private fun newWorld() = World(null, Dimension(DimensionType.field_223227_a_), false)

    /**
     * Slot order follows the arguments, which some tests rely on: the batch player below holds 64
     * essence in slot 0, 6 in slot 1 and the talisman in slot 2.
     */
    private fun player(vararg stacks: ItemStack, world: World = this.world) = PlayerEntity(world, "t5-player").apply {
        stacks.forEachIndexed { i, stack -> inventory.mainInventory[i] = stack }
    }

    /**
     * Returns the block's activation result for the main hand and a hit at pos; the state defaults
     * to what the world holds there.
     */
    private fun PlayerEntity.use(pos: BlockPos, state: BlockState = field_70170_p.func_180495_p(pos)) =
        state.func_177230_c().func_220051_a(state, field_70170_p, pos, this, Hand.MAIN_HAND, BlockRayTraceResult(pos))

    /**
     * One count per item, in argument order, each summed over matching main and off-hand slots by
     * the item's default stack.
     */
    private fun PlayerEntity.counts(vararg items: Item) = items.map { PlayerInventoryManager(this).getCount(it.stack) }

    /**
     * The chat's translation keys in order; any message of another kind fails the test on the
     * cast.
     */
    private fun PlayerEntity.told() = chat.map { (it as TranslationTextComponent).key }

    @Test
    fun `a log feeds a fire short of twice its burn time, and food cooks on it`() {
        // The cooking roll, this world's first, comes out at 0.95: a level-1 cook burns it without the bonus.
        val world = newWorld().apply { field_73012_v.setSeed(2448) }
        val pos = BlockPos(500, 64, 500)
        world.func_180501_a(pos, fire.func_176223_P(), 3)
        val burning = world.func_175625_s(pos) as TileEntityFire
        val log = ItemLibrary.kit_wood_common.log.func_199767_j()
        val player = player(log.stack(2), world = world)

        // Refused before the fire's first tick; after one tick the log is taken, leaving 199 ticks
        // to burn, one short of twice the fire's 100, and one log of the two.
        assertFalse(player.use(pos))
        burning.func_73660_a()
        assertTrue(player.use(pos))
        assertEquals(listOf(199, 1), listOf(burning.remainingBurnTime, player.counts(log).single()))
        assertEquals(10.0, player.rsmc.skills.getSkill(Skills.FIREMAKING).experience)

        // Slot 0 still holds the last log; the raw shrimp replaces it.
        player.inventory.mainInventory[0] = ItemLibrary.kit_shrimp.raw.stack
        assertTrue(player.use(pos))
        assertEquals(listOf(0, 1), player.counts(ItemLibrary.kit_shrimp.raw, ItemLibrary.kit_shrimp.cooked))
        assertEquals(30.0, player.rsmc.skills.getSkill(Skills.COOKING).experience)

        // The fire is placed in the client world first, so that use finds a block at pos for the
        // refused player there.
        TestWorld.clientWorld.func_180501_a(pos, fire.func_176223_P(), 3)
        val refused = player(log.stack, world = TestWorld.clientWorld)
        assertFalse(refused.use(pos))
        assertEquals(listOf("info.fire.too_big"), refused.told())
    }

    @Test
    fun `a fire may be lit only on solid ground with no log or fire beside it`() {
        val world = newWorld()
        val at = BlockPos(0, 64, 0)
        assertFalse(BlockFire.canLightFire(world, at))
        // With this block below, the spot counts as solid ground.
        world.func_180501_a(at.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 3)
        assertTrue(BlockFire.canLightFire(world, at))
        // Each neighbour in turn gets a log (even index) or the fire (odd index), which blocks
        // lighting, then is reset so only one side is ever filled.
        listOf(at.func_177978_c(), at.func_177968_d(), at.func_177974_f(), at.func_177976_e()).forEachIndexed { i, side ->
            world.func_180501_a(side, (if (i % 2 == 0) ItemLibrary.kit_wood_oak.log else fire).func_176223_P(), 3)
            assertFalse(BlockFire.canLightFire(world, at))
            world.func_180501_a(side, Blocks.field_150350_a.func_176223_P(), 3)
        }
        // There a placed log lit with flint and steel becomes its wood's fire.
        world.func_180501_a(at, ItemLibrary.kit_wood_common.log.func_176223_P(), 3)
        assertTrue(player(ItemStack(Items.field_151033_d), world = world).use(at))
        assertSame(ItemLibrary.kit_wood_common.fire, world.func_180495_p(at).func_177230_c())
    }

    @Test
    fun `a range faces its placer and cooks only for a cook of its level`() {
        val pos = BlockPos(700, 64, 700)
        // A yaw of 90 faces the player west, so a range facing its placer faces east.
        val player = player(ItemLibrary.kit_shrimp.raw.stack).apply { rotationYaw = 90f }
        val state = ItemLibrary.kit_mithril.range.func_196258_a(BlockItemUseContext(world, player, Hand.MAIN_HAND, pos))!!
        assertEquals(Direction.EAST, state.func_177229_b(BlockStateProperties.field_208157_J))

        // Refused at the player's starting Cooking level; at level 60 the mithril range cooks the
        // one shrimp.
        assertFalse(player.use(pos, state))
        player.rsmc.skills.setLevel(Skills.COOKING, 60)
        assertTrue(player.use(pos, state))
        assertEquals(listOf(0, 1), player.counts(ItemLibrary.kit_shrimp.raw, ItemLibrary.kit_shrimp.cooked))
    }

    @Test
    fun `essence crafts runes by the level's multiple, all of it in a sneaking talisman batch`() {
        // Level 22 at the air altar (one more rune per essence every 11 levels) makes exactly 3 per essence.
        val pos = BlockPos(0, 64, 0)
        val player = player(essence.stack(10)).apply { rsmc.skills.setLevel(Skills.RUNECRAFTING, 22) }
        assertTrue(player.use(pos, air.altar.func_176223_P()))
        // Without sneaking, 4 of the 10 essence are used: 4 × 3 = 12 runes, and 6 essence stay.
        assertEquals(listOf(12, 6), player.counts(air.rune, essence))

        val batch = player(essence.stack(64), essence.stack(6), air.talisman.stack).apply { func_70095_a(true) }
        batch.rsmc.skills.setLevel(Skills.RUNECRAFTING, 22)
        // Sneaking with the talisman uses the 64 essence of slot 0 and the talisman: 64 × 3 = 192
        // runes, while the 6 in slot 1 stay.
        assertTrue(batch.use(pos, air.altar.func_176223_P()))
        assertEquals(listOf(192, 6, 0), batch.counts(air.rune, essence, air.talisman))
    }

    @Test
    fun `an orb is charged with 32 of the altar's runes and 4 cosmic ones, and without an orb the player is told once`() {
        val pos = BlockPos(0, 64, 0)
        val cosmic = ItemLibrary.kit_cosmic.rune
        val player = player(ItemLibrary.item_orb_uncharged.stack, air.rune.stack(40), cosmic.stack(4))
        assertTrue(player.use(pos, air.altar.func_176223_P()))
        // Of 40 air runes 32 go, leaving 8, with all 4 cosmic runes and the uncharged orb, for 50
        // Magic experience.
        assertEquals(listOf(1, 0, 8, 0), player.counts(air.orb, ItemLibrary.item_orb_uncharged, air.rune, cosmic))
        assertEquals(50.0, player.rsmc.skills.getSkill(Skills.MAGIC).experience)

        val without = player(world = TestWorld.clientWorld)
        // Both uses return true, yet the player without an orb is told only once.
        assertTrue(without.use(pos, air.altar.func_176223_P()) && without.use(pos, air.altar.func_176223_P()))
        assertEquals(listOf("info.charging.need_orb"), without.told())
    }

    @Test
    fun `the artisan table makes a recipe each craft time for a player of its level, not for one below`() {
        // The uncharged orb: molten glass in a diamond, Crafting 15, 140 ticks, 4 orbs and 75 experience.
        val world = newWorld()
        val pos = BlockPos(0, 64, 0)
        world.func_180501_a(pos, ItemLibrary.block_artisan_table.func_176223_P(), 3)
        val grid = (world.func_175625_s(pos) as TileEntityArtisanTable).inventory
        // Four slots of 2 glass each, 8 in all; each craft takes one from every slot, so two
        // crafts empty the grid.
        listOf(1, 3, 5, 7).forEach { grid.setInventorySlotContents(it, ItemLibrary.item_molten_glass.stack(2)) }
        val novice = player(world = world)
        val crafter = player(world = world).apply { rsmc.skills.setLevel(Skills.CRAFTING, 15) }
        val experience = crafter.rsmc.skills.getSkill(Skills.CRAFTING).experience
        // Set to the crafter only around the two uses, then back to null; afterwards the artisan
        // table's screen is the one open.
        Minecraft.getInstance().field_71439_g = crafter
        assertTrue(novice.use(pos) && crafter.use(pos))
        Minecraft.getInstance().field_71439_g = null
        assertIs<ScreenArtisanTable>(Minecraft.getInstance().field_71462_r)

        val orb = ItemLibrary.item_orb_uncharged
        // Ticks the world, then lists the crafter's orbs, the novice's orbs and the glass left in
        // all nine grid slots; ticks add up across calls.
        fun after(ticks: Int) = repeat(ticks) { world.func_72835_b() }.let {
            crafter.counts(orb) + novice.counts(orb) + (0 until 9).sumOf { grid.func_70301_a(it).func_190916_E() }
        }
        assertEquals(listOf(0, 0, 8), after(139))
        assertEquals(listOf(4, 0, 4), after(1))
        assertEquals(listOf(8, 0, 0), after(140))
        // Two crafts of 75 experience each give 150.
        assertEquals(experience + 150.0, crafter.rsmc.skills.getSkill(Skills.CRAFTING).experience)
    }
}
