/*
 * Tests three charms by putting a charmed ring on a new test player, posting a skill event on the
 * Forge bus (or, for herbs, calling on the held item), and then reading the values the charm
 * changed on the event and the charges left on the ring. Every ring is built inside its own test,
 * so charges never carry from one test to the next.
 */
package com.teltavel.rsmc.magic.charm

import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.data.getCooldown
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.event.skill.CookItemEvent
import com.teltavel.rsmc.event.skill.JuiceFruitEvent
import com.teltavel.rsmc.event.skill.RuneCraftEvent
import com.teltavel.rsmc.item.ItemJewelry
import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.ItemStack
import net.minecraft.util.Hand
import net.minecraftforge.common.MinecraftForge
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

/** Each charm acts through the Forge bus on the events of whoever wears the charmed jewelry. */
class CharmsTest {
    private val world = TestWorld.world

    /**
     * Builds a player, fills its main inventory from slot 0 in the order the stacks are given,
     * charms a new ring with the given power and charges, and puts it in the HAND equipment slot.
     * The ring stack is returned as well so a test can read its charges afterwards.
     */
    private fun wearer(charm: Charm, power: Double, charges: Int, vararg stacks: ItemStack) = PlayerEntity(world, "t5-charmed").let {
        stacks.forEachIndexed { i, stack -> it.inventory.mainInventory[i] = stack }
        val ring = ItemLibrary.item_ring.stack.also { ring -> ItemJewelry.setCharm(ring, charm, power, charges) }
        it.rsmc.equipment.set(it, EquipmentSlot.HAND, ring)
        it to ring
    }

    /**
     * Reads "charges" inside the "charm" compound; the !! throws if the stack has no data for the
     * first call to return.
     */
    private val ItemStack.charges get() = func_77978_p()!!.func_74775_l("charm").func_74762_e("charges")

    @Test
    fun `searing lowers the no-burn level by a fifth per power and speeds cooking for 5 charges`() {
        val (player, ring) = wearer(Charm.SEARING, 1.0, 12)
        val event = CookItemEvent(player, ItemLibrary.kit_shrimp.raw.stack, 50, 40)
        MinecraftForge.EVENT_BUS.post(event)
        // At power 1.0 the no-burn level of 50 drops by a fifth to 40, the cooldown of 40 is
        // expected to be 20, and the 12 charges lose 5, leaving 7.
        assertEquals(listOf<Number>(40, 20L, 7), listOf(event.noBurn, event.cooldown, ring.charges))
    }

    @Test
    fun `binding crafts more essence for 10 charges with a talisman, and is gone with its last charge`() {
        val (player, ring) = wearer(Charm.BINDING, 0.5, 10)
        val event = RuneCraftEvent(player, ItemLibrary.kit_air.rune, true, 64, 30)
        MinecraftForge.EVENT_BUS.post(event)
        // Power 0.5 adds half of 64 essence to give 96, and one use takes all 10 charges, so the
        // ring is expected to have no charm left.
        assertEquals(listOf<Number>(96, 20L), listOf(event.essenceCrafted, event.cooldown))
        assertNull(ItemJewelry.getCharm(ring))
    }

    @Test
    fun `the cleaner cleans and juices up to 1 + 3 power at a time, as far as the stock goes, for 10 charges`() {
        val guam = ItemLibrary.kit_guam
        val (player, ring) = wearer(Charm.CLEANER, 1.0, 30, guam.grimy.stack(5))
        guam.grimy.func_77659_a(world, player, Hand.MAIN_HAND)
        val inv = PlayerInventoryManager(player)
        // Power 1.0 allows 1 + 3 = 4 herbs at once, so 5 grimy herbs leave 1 grimy and give 4
        // clean.
        assertEquals(listOf(1, 4), listOf(inv.getCount(guam.grimy.stack), inv.getCount(guam.clean.stack)))
        assertEquals(world.func_82737_E() + 20, player.getCooldown("lastHerbClean"))

        val apple = ItemLibrary.kit_apple
        val (juicer, juicerRing) = wearer(Charm.CLEANER, 1.0, 30, apple.harvest.stack(5), ItemLibrary.item_liquid_water.stack(2))
        val event = JuiceFruitEvent(juicer, apple.harvest.stack, apple.liquid.stack, ItemLibrary.item_liquid_water.stack, 40)
        MinecraftForge.EVENT_BUS.post(event)
        // Only 2 waters are in the inventory, so the batch is expected to stop at 2 even though 5
        // apples and power 1.0 would allow 4.
        assertEquals(listOf(2, 2, 2), listOf(event.fruit, event.result, event.water).map { it.func_190916_E() })
        // Each CLEANER use is expected to take 10 charges, so both rings go from 30 to 20, and the
        // juicing cooldown of 40 is expected to be 20.
        assertEquals(listOf<Number>(20L, 20, 20), listOf(event.cooldown, ring.charges, juicerRing.charges))
    }
}
