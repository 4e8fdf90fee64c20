/*
 * Turns a block into a rune altar that, on a main-hand right-click, either crafts runes from rune
 * essence or charges an uncharged orb. onBlockActivated picks the path from the held items, and
 * each path checks skill requirements, posts a cancellable event and starts a per-player cooldown.
 * The event's fields, not the local defaults, decide how much is consumed and produced. Inventory
 * changes happen only after the client-side early return, so the client does the checks, messages
 * and cooldown but never moves items.
 */
package com.teltavel.rsmc.block

import com.teltavel.rsmc.data.getCooldown
import com.teltavel.rsmc.data.getRsmc
import com.teltavel.rsmc.data.setCooldown
import com.teltavel.rsmc.data.useCooldown
import com.teltavel.rsmc.event.skill.ChargeOrbEvent
import com.teltavel.rsmc.event.skill.RuneCraftEvent
import com.teltavel.rsmc.item.SpellCaster
import com.teltavel.rsmc.item.sendMessage
import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.library.kit.RuneItemKit
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager

import java.util.Random
import kotlin.math.floor
import kotlin.math.min

import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.BlockRenderLayer
import net.minecraft.util.Hand
import net.minecraft.util.math.BlockPos
import net.minecraft.util.math.BlockRayTraceResult
import net.minecraft.util.math.shapes.ISelectionContext
import net.minecraft.util.math.shapes.VoxelShape
import net.minecraft.util.math.shapes.VoxelShapes
import net.minecraft.util.text.TranslationTextComponent
import net.minecraft.world.IBlockReader
import net.minecraft.world.World
import net.minecraftforge.common.MinecraftForge

/**
 * Altar block for one rune type: craftingRequirement gates rune crafting and sets its base level,
 * levelForMultiple is the level step per extra rune per essence, chargingRequirement gates orb
 * charging, and runeKit supplies the rune, talisman and charged orb items.
 */
class BlockRuneAltar(properties: Block.Properties, private val craftingRequirement: SkillRequirements, private val levelForMultiple: Int, private val chargingRequirement: SkillRequirements, val runeKit: RuneItemKit) : Block(properties) {
    override fun func_180664_k(): BlockRenderLayer {
        return BlockRenderLayer.CUTOUT_MIPPED
    }

    /**
     * Every shape query returns the same SHAPE, a box two blocks wide in x and z and centred on
     * the block.
     */
    override fun func_220053_a(state: BlockState, world: IBlockReader, pos: BlockPos, context: ISelectionContext): VoxelShape {
        return SHAPE
    }

    override fun func_199600_g(state: BlockState, worldIn: IBlockReader, pos: BlockPos): VoxelShape = SHAPE

    override fun func_220071_b(state: BlockState, world: IBlockReader, pos: BlockPos, context: ISelectionContext): VoxelShape = SHAPE

    override fun func_196247_c(state: BlockState, worldIn: IBlockReader, pos: BlockPos): VoxelShape = SHAPE

    override fun func_220051_a(state: BlockState, world: World, pos: BlockPos, player: PlayerEntity, hand: Hand, hit: BlockRayTraceResult): Boolean {
        // Off-hand activation returns false, so each click is handled once.
        if (hand != Hand.MAIN_HAND) return false

        val stack = getActiveEssence(player)

        // Essence in either hand selects crafting; otherwise the main-hand stack goes to charging,
        // where it may be a SpellCaster.
        when {
            stack.func_77973_b() === ItemLibrary.item_rune_essence -> if (craftRunes(world, player)) return true
            else -> if (chargeOrb(world, player, stack)) return true
        }

        return false
    }

    /**
     * Falls back to the main-hand stack when neither hand holds essence.
     */
    private fun getActiveEssence(player: PlayerEntity): ItemStack {
        val main = player.func_184586_b(Hand.MAIN_HAND)
        if (main.func_77973_b() === ItemLibrary.item_rune_essence) return main
        val off = player.func_184586_b(Hand.OFF_HAND)
        if (off.func_77973_b() === ItemLibrary.item_rune_essence) return off
        return main
    }

    /**
     * Adding to an existing entry matters when runeKit.rune is the cosmic rune itself: 32 and 4
     * then merge into one entry of 36 instead of 4 overwriting 32.
     */
    private fun getChargingRunes(main: Int, cosmic: Int): Map<Item, Int> {
        return hashMapOf<Item, Int>().apply {
            this[runeKit.rune] = main
            this[ItemLibrary.kit_cosmic.rune] = (this[ItemLibrary.kit_cosmic.rune]
                    ?: 0) + cosmic
        }
    }

    /**
     * Returns true on every path, so any attempt at charging counts as handled even when it fails.
     */
    private fun chargeOrb(world: World, player: PlayerEntity, stack: ItemStack): Boolean {
        val inv = PlayerInventoryManager(player)

        val unchargedOrb = ItemLibrary.item_orb_uncharged.stack
        if (!inv.hasItem(unchargedOrb)) {
            // Inside the 80-tick window of lastFailureNotify the need-orb message is skipped.
            if (player.useCooldown("lastFailureNotify", 80)) return true

            player.sendMessage("info.charging.need_orb", world)
            return true
        }
        if (!chargingRequirement.checkAndNotify(player)) return true

        val spellCaster = stack.func_77973_b() as? SpellCaster
        // A SpellCaster with null requirements passes this check.
        if (spellCaster != null) if (!(spellCaster.getRequirements(stack)?.checkAndNotify(player)
                        ?: true)) return true

        val itemCounts = getChargingRunes(ORB_MAIN_RUNE, ORB_COSMIC_RUNE)
        val runes = itemCounts.keys.map { it.stack }.toMutableList()
        // The caster may shrink the list; removed runes are neither checked nor consumed.
        spellCaster?.reduceRunes(stack, player, runes)
        runes.forEach {
            // The check uses the default counts, 32 main and 4 cosmic, before the event can change
            // them.
            if (!inv.hasItem(it, itemCounts[it.func_77973_b()]
                            ?: return@forEach)) {
                return true.apply {
                    // The notice is only shown on the client side
                    if (world.field_72995_K) player.func_145747_a(TranslationTextComponent("info.charging.need_runes", it.func_200301_q()))
                }
            }
        }

        // The event only fires once the cooldown has run out; a cancelled event leaves the cooldown untouched
        val now = player.field_70170_p.func_82737_E()
        // A stored cooldown later than the current world time means the altar is still cooling
        // down.
        val event = (if (player.getCooldown("lastOrbCharge") > now) null else {
            val newEvent = ChargeOrbEvent(player, 1, ORB_MAIN_RUNE, ORB_COSMIC_RUNE, player.getRsmc().skills.getSkill(Skills.MAGIC).getCooldown(80))
            if (MinecraftForge.EVENT_BUS.post(newEvent)) null else newEvent.also { player.setCooldown("lastOrbCharge", now + it.cooldown) }
        }) ?: return true

        // The event and cooldown already happened on both sides; only the server changes the
        // inventory.
        if (world.field_72995_K) return true

        chargingRequirement.applyAll(player)
        inv.addItem(runeKit.orb.stack(event.chargedOrb))
        inv.consumeItem(unchargedOrb)
        // Runes are consumed in the amounts the event ended with, which may differ from the
        // checked defaults.
        val finalCounts = getChargingRunes(event.otherRunes, event.cosmicRunes)
        runes.forEach {
            val count = finalCounts[it.func_77973_b()] ?: return@forEach
            inv.consumeItem(it, count)
        }
        spellCaster?.apply { stack.func_222118_a(1, player) { } }

        return true
    }

    private fun getBaseMultiplier(player: PlayerEntity): Int {
        val level = player.getRsmc().skills.getSkill(Skills.RUNECRAFTING).effectiveLevel
        // With levelForMultiple 11 and level 25: floor(25/11)=2, plus 1 gives 3 runes per essence.
        return floor(level / levelForMultiple.toDouble()).toInt() + 1 // has to be +1 so we don't start at 0
    }

    // Linear interpolated chance in case of insufficient levels,
    // v=(B-A)*(x-a)/(b-a)
    // A, B are range of v, a, b are range of x
    private fun getPartialChance(player: PlayerEntity): Double {
        val level = player.getRsmc().skills.getSkill(Skills.RUNECRAFTING).effectiveLevel
        val multiplier = getBaseMultiplier(player)
        // Level 25, step 11: multiplier 3, next 33, prev 22, chance 0.5*3/11≈0.14; below the first
        // step with base level 1 and level 6: 0.5*5/10=0.25.
        val next = if (level < levelForMultiple) levelForMultiple else levelForMultiple * multiplier
        val prev = if (level < levelForMultiple) craftingRequirement.level else next - levelForMultiple
        return 0.5 * (level - prev) / (next - prev)
    }

    /**
     * Each essence adds the base multiplier and has one independent roll for a single bonus rune.
     */
    private fun getAmountOfRunes(essence: Int, player: PlayerEntity, rand: Random): Int {
        val multiplier = getBaseMultiplier(player)
        var amountOfRunes = essence * multiplier
        val partialChance = getPartialChance(player)

        (0 until essence).forEach { _ ->
            if (rand.nextDouble() < partialChance) amountOfRunes++
        }

        return amountOfRunes
    }

    private fun craftRunes(world: World, player: PlayerEntity): Boolean {
        // A failed requirement returns false, unlike the charging path.
        if (!craftingRequirement.checkAndNotify(player)) return false

        val stack = ItemLibrary.item_rune_essence.stack
        val inv = PlayerInventoryManager(player)
        val essenceInInventory = inv.getCount(stack)

        val talisman = runeKit.talisman.stack
        // Talisman mode needs func_70093_af, at least 64 essence and the talisman, and raises the
        // batch from 4 to 64.
        val usedTalisman = player.func_70093_af() && essenceInInventory >= 64 && inv.hasItem(talisman)
        val amt = if (usedTalisman) 64 else 4

        // The event only fires once the cooldown has run out; a cancelled event leaves the cooldown untouched
        val now = player.field_70170_p.func_82737_E()
        val event = (if (player.getCooldown("lastRuneCraft") > now) null else {
            val newEvent = RuneCraftEvent(player, runeKit.rune, usedTalisman, amt, player.getRsmc().skills.getSkill(Skills.RUNECRAFTING).getCooldown(80))
            if (MinecraftForge.EVENT_BUS.post(newEvent)) null else newEvent.also { player.setCooldown("lastRuneCraft", now + it.cooldown) }
        }) ?: return false
        if (world.field_72995_K) return true

        // Clamps to held essence, so with 2 essence and a batch of 4 only 2 are used.
        val essence = min(essenceInInventory, event.essenceCrafted)
        craftingRequirement.applyAll(player, essence)

        var crafted = getAmountOfRunes(essence, player, world.field_73012_v)
        // Runes are added in stacks of at most 64: 150 becomes 64, 64 and 22.
        while (crafted > 0) {
            val runeStack = ItemStack(runeKit.rune, min(crafted, 64))
            crafted -= runeStack.func_190916_E()
            inv.addItem(runeStack)
        }
        inv.consumeItem(stack, essence)
        // Follows the event's usedTalisman, which a listener may have changed.
        if (event.usedTalisman) inv.consumeItem(talisman)

        return true
    }

    companion object {
        private val SHAPE = VoxelShapes.func_197873_a(-0.5, 0.0, -0.5, 1.5, 1.0, 1.5)

        /**
         * Default rune costs of one charge, passed to ChargeOrbEvent, whose listeners may change
         * them.
         */
        const val ORB_MAIN_RUNE = 32
        const val ORB_COSMIC_RUNE = 4
    }
}
