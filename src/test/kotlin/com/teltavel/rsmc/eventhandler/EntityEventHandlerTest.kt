/*
 * Drives the entity event handlers, either by posting Forge events directly or through world and
 * entity calls, and checks what they change. Mob variants are attached when a mob is made, then
 * get their equipment and health when the mob is added to the world, and their drop table replaces
 * vanilla drops. The other tests cover mobs updated before they are in the world, equipment
 * dropped on death, damage rules for NPCs and PVP, refused experience drops and poison, and gold
 * coin pickups. Drop tables and variants use shared registries, so names carry a test prefix.
 */
package com.teltavel.rsmc.eventhandler

import com.google.gson.Gson
import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.mobvariant.MobVariants
import com.teltavel.rsmc.plugins.json.drop.DropTableDef
import com.teltavel.rsmc.plugins.json.mob.MobVariantDef
import net.minecraft.client.Minecraft
import net.minecraft.entity.EntityType
import net.minecraft.entity.LivingEntity
import net.minecraft.entity.item.ItemEntity
import net.minecraft.entity.merchant.villager.VillagerEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import net.minecraft.potion.Effect
import net.minecraft.potion.EffectInstance
import net.minecraft.potion.Effects
import net.minecraft.util.DamageSource
import net.minecraft.util.Hand
import net.minecraft.world.dimension.Dimension
import net.minecraft.world.dimension.DimensionType
import net.minecraft.world.server.ServerWorld
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.entity.living.LivingDropsEvent
import net.minecraftforge.event.entity.living.LivingEvent
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent
import net.minecraftforge.event.entity.living.PotionEvent
import net.minecraftforge.event.entity.player.EntityItemPickupEvent
import net.minecraftforge.eventbus.api.Event
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue

class EntityEventHandlerTest {
    /**
     * The shared server-side test world.
     */
    private val world = TestWorld.world

    @AfterTest
    fun noClientPlayer() { Minecraft.getInstance().field_71439_g = null }

    /**
     * Wraps the vanilla stacks in item entities and posts a LivingDropsEvent with an entity-less
     * "player" damage source; it returns the items left in the list after the handlers have
     * changed it.
     */
    private fun drops(entity: LivingEntity, vararg vanilla: ItemStack) =
        ArrayList(vanilla.map { ItemEntity(entity.field_70170_p, 0.0, 0.0, 0.0, it) }).also {
            MinecraftForge.EVENT_BUS.post(LivingDropsEvent(entity, DamageSource("player", null), it))
        }.map { it.item.func_77973_b() }

    @Test
    fun `a mob gets its variant as it is made, its equipment and health as it joins, and its table for drops`() {
        val type = TestWorld.mobType("t8_goblin")
        // The table that the variant names gives exactly one feather.
        Gson().fromJson("""{"name":"t8_bones","items":[{"weight":1,"item":{"item":"minecraft:feather"}}]}""", DropTableDef::class.java).addItem()
        // The variant sets its entity type, a stick in the main hand, the t8_bones drops,
        // Constitution 30 and a base max health of 40.
        Gson().fromJson("""{"name":"t8_goblin","entity":"minecraft:t8_goblin","wild":true,
            "equipment":{"mainhand":[{"item":"minecraft:stick"}]},"drops":["t8_bones"],
            "skillSet":{"constitution":30},"attributes":["generic.maxHealth=40"]}""", MobVariantDef::class.java).addItem()

        // When the mob is made, it already has the variant and its name in persistent data, but it
        // has no equipment yet.
        val goblin = type.func_200721_a(world)
        assertSame(MobVariants.getItem("t8_goblin"), goblin.rsmc.variant)
        assertEquals("t8_goblin", goblin.persistentData.getString("variant"))
        assertTrue(goblin.func_184586_b(Hand.MAIN_HAND).func_190926_b())
        // Adding the mob to the world applies the equipment and the health.
        world.func_217376_c(goblin)
        assertSame(Items.field_151055_y, goblin.func_184586_b(Hand.MAIN_HAND).func_77973_b())
        // The variant's base 40, and on top what Constitution 30 gives (60) over the vanilla 20.
        assertEquals(80f, goblin.health)
        // The variant's table replaces the vanilla flint with the feather.
        assertEquals(listOf(Items.field_151008_G), drops(goblin, ItemStack(Items.field_151145_ak, 1)))

        // A mob without a variant keeps the vanilla drops; a tag names the variant it is dressed in.
        val plain = TestWorld.mobType("t8_plain").func_200721_a(world)
        assertEquals(listOf(Items.field_151145_ak), drops(plain, ItemStack(Items.field_151145_ak, 1)))
        // A "variant:" tag makes the mob get that variant's equipment when it is added, even
        // though it was made without one.
        plain.tags.add("variant:t8_goblin")
        world.func_217376_c(plain)
        assertSame(Items.field_151055_y, plain.func_184586_b(Hand.MAIN_HAND).func_77973_b())
    }

    @Test
    fun `a mob is held while its area is unloaded and let go after, and flags set on purpose stay`() {
        // A new server world where only the guard is added; the held mob sits far off and joins
        // only at the second update.
        val fresh = ServerWorld(TestWorld.server, Dimension(DimensionType.field_223227_a_))
        val type = TestWorld.mobType("t18_held")
        val held = type.func_200721_a(fresh).apply { setPosition(5000.0, 64.0, 5000.0) }
        val guard = type.func_200721_a(fresh).apply { setPosition(8.0, 64.0, 8.0); isInvulnerable = true; setNoGravity(true) }
        fresh.func_217376_c(guard)
        // Posts the update event straight to both mobs rather than ticking the world.
        fun update() = listOf(held, guard).forEach { MinecraftForge.EVENT_BUS.post(LivingEvent.LivingUpdateEvent(it)) }
        update()
        // While the mob is not in the world, the update makes it invulnerable and weightless.
        assertTrue(held.isInvulnerable && held.hasNoGravity())
        fresh.func_217376_c(held)
        update()
        // Once the mob is in the world, the next update clears both flags; the guard, whose flags
        // were set by hand before it joined, keeps them.
        assertFalse(held.isInvulnerable || held.hasNoGravity())
        assertTrue(guard.isInvulnerable && guard.hasNoGravity())
    }

    @Test
    fun `a dead player drops the equipment`() {
        val player = PlayerEntity(world, "t8_dying")
        player.rsmc.equipment.set(player, EquipmentSlot.NECK, ItemStack(Items.field_151145_ak, 2))
        // No vanilla stacks are passed in, so the flint can only come from the equipment.
        assertTrue(Items.field_151145_ak in drops(player))
        // The slot is emptied, so the item is not kept as well as dropped.
        assertTrue(player.rsmc.equipment.inventory.getStackInSlot(1).func_190926_b())
    }

    @Test
    fun `NPCs are spared but by creative players, and players fight only when both allow PVP`() {
        val villager = VillagerEntity(EntityType { type, world -> VillagerEntity(type, world) }, world)
        // Returns the result of the damage call, which is false when the hit is refused.
        fun hit(target: LivingEntity, attacker: PlayerEntity) = target.func_70097_a(DamageSource("player", attacker), 1f)

        val onClient = PlayerEntity(TestWorld.clientWorld, "t8_client_attacker")
        assertFalse(hit(villager, onClient))
        // Only the attacker on the client world is checked for the chat key.
        assertEquals("info.combat.npc", onClient.chat.single().func_150254_d())
        val attacker = PlayerEntity(world, "t8_attacker")
        assertFalse(hit(villager, attacker))
        attacker.isCreative = true
        // Creative mode lets a player hurt an NPC.
        assertTrue(hit(villager, attacker))

        val other = PlayerEntity(world, "t8_other")
        // The attacker is still creative here, so creative mode does not get past the PVP rule;
        // both players must have pvp set.
        assertFalse(hit(other, attacker))
        attacker.rsmc.pvp = true
        assertFalse(hit(other, attacker))
        other.rsmc.pvp = true
        assertTrue(hit(other, attacker))
    }

    @Test
    fun `experience drops and poison are refused`() {
        val mob = TestWorld.mobType("t8_poisoned").func_200721_a(world)
        // Post returns true because the experience drop is cancelled.
        assertTrue(MinecraftForge.EVENT_BUS.post(LivingExperienceDropEvent(mob, null, 5)))
        val poison = PotionEvent.PotionApplicableEvent(mob, EffectInstance(Effects.POISON, 100))
        val speed = PotionEvent.PotionApplicableEvent(mob, EffectInstance(Effect("speed"), 100))
        listOf(poison, speed).forEach { MinecraftForge.EVENT_BUS.post(it) }
        assertEquals(Event.Result.DENY, poison.result)
        // Only poison is denied; the other effect keeps the default result.
        assertEquals(Event.Result.DEFAULT, speed.result)
    }

    @Test
    fun `gold coins picked up go to the counter and to the client, other items to the inventory`() {
        // A server player who starts with 10 gold pieces.
        val player = ServerPlayerEntity(world, "t8_picker").apply { rsmc.goldPieces = 10 }
        val client = PlayerEntity(TestWorld.clientWorld, "t8_picker_client")
        // Sets the client player so that the handler's update of the client-side counter can be
        // seen; the cleanup above clears it.
        Minecraft.getInstance().field_71439_g = client
        val coins = ItemStack(ItemLibrary.item_gold_coin, 25)

        // The pickup is cancelled; 10 + 25 gives 35 on both server and client, and the coin stack
        // is used up.
        assertTrue(MinecraftForge.EVENT_BUS.post(EntityItemPickupEvent(player, ItemEntity(world, 0.0, 0.0, 0.0, coins))))
        assertEquals(35, player.rsmc.goldPieces)
        assertEquals(35, client.rsmc.goldPieces)
        assertTrue(coins.func_190926_b())

        // Other items are not cancelled, and the gold counter stays at 35.
        assertFalse(MinecraftForge.EVENT_BUS.post(EntityItemPickupEvent(player, ItemEntity(world, 0.0, 0.0, 0.0, ItemStack(Items.field_151145_ak, 1)))))
        assertEquals(35, player.rsmc.goldPieces)
    }
}
