/*
 * Decides which stacks each skill pouch accepts. Each material pouch tests an item against a set
 * that is built lazily from ItemLibrary's kits on its first check, with blocks turned into their
 * items. Farming and herblore also accept whole item types. The combat pouches read a stack's
 * combat type and its equip requirements instead of a fixed list.
 */
package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.item.ItemEmptyVial
import com.teltavel.rsmc.item.ItemHerbGrimy
import com.teltavel.rsmc.item.ItemPotion
import com.teltavel.rsmc.item.ItemSeed
import com.teltavel.rsmc.item.getStack
import com.teltavel.rsmc.item.healing
import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.combatType
import com.teltavel.rsmc.skill.combat.combattype.CombatTypes
import com.teltavel.rsmc.skill.combat.equipmentDetails
import com.teltavel.rsmc.skill.herblore.data.HerbloreData
import net.minecraft.block.Block
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import com.teltavel.rsmc.library.item.ItemLibrary as L

/**
 * Which stacks each skill pouch holds: the materials its skill gathers or works with, and for the
 * combat pouches the gear of their style.
 */
object PouchChecks {
    /**
     * Lazy, so each kit list is read at the first pouch check and not when the object loads. Uncut
     * gems and rune essence count as ores here.
     */
    private val ores by lazy { items(L.oreKits.map { it.item } + L.gemKits.map { it.uncut_gem } + L.item_rune_essence) }
    private val bars by lazy { items(L.metalKits.map { it.bar } + L.item_bar_ancient) }
    /**
     * Logs are blocks, so blocks() turns them into the items a pouch actually holds.
     */
    private val logs by lazy { blocks(L.woodKits.map { it.log }) }
    private val fletching by lazy {
        items(listOf(L.item_bowstring, L.item_arrowshaft, L.item_javelin_shaft, L.item_crossbow_stock, L.item_feather_red,
            L.item_feather_yellow, L.item_feather_orange, L.item_feather_blue, L.item_feather_green, L.item_feather_cyan))
    }
    private val construction by lazy {
        // Joins a set from blocks (planks) with a set from items (nails and the prefab).
        blocks(L.woodKits.map { it.planks }) + items(L.metalKits.map { it.nails } + L.item_construction_prefab)
    }
    private val crafting by lazy {
        items(L.gemKits.flatMap { listOf(it.uncut_gem, it.gem) } + L.leatherKits.flatMap { listOf(it.kebbit_hide, it.kebbit_leather) } +
            listOf(L.item_wool_ball, L.item_molten_glass, L.item_soda_ash, L.item_sand_bucket))
    }
    /**
     * Runes are also in runesAndStaffs, so a rune passes both the runecrafting and the magic
     * check.
     */
    private val runecrafting by lazy { items(L.runeKits.map { it.rune } + L.item_rune_essence + L.item_orb_uncharged) }
    private val compost by lazy {
        blocks(listOf(L.block_compost_normal, L.block_compost_super, L.block_compost_swift, L.block_compost_potent,
            L.block_compost_rapid, L.block_compost_immune, L.block_compost_mega, L.block_compost_ultra))
    }
    private val herbs by lazy { items(L.herbKits.map { it.clean }) }
    private val fish by lazy { items(L.fishKits.map { it.raw }) }
    private val runesAndStaffs by lazy { items(L.runeKits.map { it.rune } + L.item_staff + L.item_elemental_staff) }

    private fun items(list: List<Item>) = list.toSet()
    /**
     * Takes each block's item through its stack, so membership is tested against the same Item
     * that an ItemStack reports.
     */
    private fun blocks(list: List<Block>) = list.map { it.getStack().func_77973_b() }.toSet()
    private val ItemStack.item get() = func_77973_b()
    /**
     * True when the stack's equip requirements name the skill at any level. A stack with no
     * equipment details or no requirements gives false.
     */
    private fun ItemStack.needs(skill: SkillBase) = equipmentDetails?.getEquipRequirements(this)?.getRequirement(skill) != null

    fun miningPouchCheck(stack: ItemStack) = stack.item in ores
    fun smithingPouchCheck(stack: ItemStack) = stack.item in bars
    fun woodcuttingPouchCheck(stack: ItemStack) = stack.item in logs
    fun fletchingPouchCheck(stack: ItemStack) = stack.item in fletching
    fun constructionPouchCheck(stack: ItemStack) = stack.item in construction
    fun craftingPouchCheck(stack: ItemStack) = stack.item in crafting
    fun runecraftingPouchCheck(stack: ItemStack) = stack.item in runecrafting
    /**
     * Any ItemSeed matches by type, so new seeds need no list entry. Compost matches only the
     * eight listed blocks.
     */
    fun farmingPouchCheck(stack: ItemStack) = stack.item is ItemSeed || stack.item in compost

    /** Herbs grimy and clean, what potions are mixed from and into, and the potions. */
    fun herblorePouchCheck(stack: ItemStack) = stack.item.let {
        // Mixes type tests (grimy herbs, vials, potions) with set tests (clean herbs and
        // HerbloreData's liquids and ingredients).
        it is ItemHerbGrimy || it in herbs || it in HerbloreData.liquids || it in HerbloreData.ingredients ||
            it is ItemEmptyVial || it is ItemPotion
    }

    fun fishingPouchCheck(stack: ItemStack) = stack.item in fish
    /** Anything that heals when eaten. */
    fun foodPouchCheck(stack: ItemStack) = stack.item.healing > 0

    /**
     * Melee relies on combat type alone. Unlike ranged and magic, it has no requirement fallback
     * for gear without a style.
     */
    fun meleePouchCheck(stack: ItemStack) = stack.combatType == CombatTypes.melee
    /** Ranged gear, and what needs Ranged to equip but has no style: bows, crossbows, ammunition. */
    fun rangedPouchCheck(stack: ItemStack) = stack.combatType == CombatTypes.ranged || stack.needs(Skills.RANGED)
    /** Magic gear, what needs Magic to equip, the staffs and the runes. */
    fun magicPouchCheck(stack: ItemStack) =
        stack.combatType == CombatTypes.magic || stack.needs(Skills.MAGIC) || stack.item in runesAndStaffs
}
