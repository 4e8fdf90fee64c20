package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.Colors
import com.teltavel.rsmc.block.BlockDeadfall
import com.teltavel.rsmc.block.BlockUtility
import com.teltavel.rsmc.block.tileentity.TileEntityArtisanTable
import com.teltavel.rsmc.item.ItemAmmo
import com.teltavel.rsmc.item.ItemBanknote
import com.teltavel.rsmc.item.ItemPouch
import com.teltavel.rsmc.item.getStack
import com.teltavel.rsmc.item.setHealing
import com.teltavel.rsmc.item.setMass
import com.teltavel.rsmc.item.data.mass.MassProvider
import com.teltavel.rsmc.item.data.mass.StaticMass
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import com.teltavel.rsmc.library.kit.ItemKit
import com.teltavel.rsmc.library.kit.KitSystem
import com.teltavel.rsmc.library.kit.SeaweedItemKit
import com.teltavel.rsmc.library.kit.WoodItemKit
import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.guide.ExplicitRecipeGuide
import com.teltavel.rsmc.skill.guide.ItemGuide
import com.teltavel.rsmc.skill.guide.TitledBasicGuide
import com.teltavel.rsmc.skill.herblore.data.HerbloreData
import com.teltavel.rsmc.skill.herblore.data.PotionMixin
import com.teltavel.rsmc.util.ItemValueMappers
import net.minecraft.block.Block
import net.minecraft.block.Blocks
import net.minecraft.block.material.Material
import net.minecraft.item.Item
import net.minecraft.item.ItemGroup
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import net.minecraft.util.text.ITextComponent
import net.minecraft.util.text.TranslationTextComponent
import net.minecraftforge.event.RegistryEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.registries.ForgeRegistries

/**
 * Most properties here are lateinit, so reading one before it is assigned throws
 * UninitializedPropertyAccessException. Every method below relies on that assignment having
 * already happened.
 */
object ItemLibrary {

    private lateinit var blocks: ArrayList<Block>
    private lateinit var items: ArrayList<Item>
    private lateinit var kitSystems: HashSet<KitSystem<*>>

    private lateinit var block_artisan_table: BlockUtility<TileEntityArtisanTable>
    private lateinit var block_ore_essence: Block
    private lateinit var block_ore_gem: Block
    private lateinit var block_ore_quartz: Block
    private lateinit var block_trap_deadfall: BlockDeadfall
    private lateinit var kit_wood_common: WoodItemKit<*>
    private lateinit var item_liquid_water: Item
    private lateinit var seaweed: SeaweedItemKit
    private lateinit var item_barrows_bolt_rack: ItemAmmo
    private lateinit var skillCapes: HashMap<SkillBase, Item>
    lateinit var item_banknote: ItemBanknote
        private set
    private lateinit var pouches: ArrayList<ItemPouch>

    lateinit var item_pouch_mining: Item
        private set
    lateinit var item_pouch_smithing: Item
        private set
    lateinit var item_pouch_woodcutting: Item
        private set
    lateinit var item_pouch_fletching: Item
        private set
    lateinit var item_pouch_construction: Item
        private set
    lateinit var item_pouch_crafting: Item
        private set
    lateinit var item_pouch_runecrafting: Item
        private set
    lateinit var item_pouch_farming: Item
        private set
    lateinit var item_pouch_herblore: Item
        private set
    lateinit var item_pouch_fishing: Item
        private set
    lateinit var item_pouch_food: Item
        private set
    lateinit var item_pouch_melee: Item
        private set
    lateinit var item_pouch_ranged: Item
        private set
    lateinit var item_pouch_magic: Item
        private set

    lateinit var quarryBlocks: Array<Block>
        private set

    /**
     * Returns null for any skill with no cape in the map.
     */
    fun getSkillCape(skill: SkillBase): Item? = skillCapes[skill]

    // Every given skill is required at level 15 to use the pouch.
    private fun pouch(
        name: String,
        group: ItemGroup,
        slotCount: Int,
        colors: Pair<Int, Int>,
        vararg skills: SkillBase,
        validityCheck: (ItemStack) -> Boolean,
    ): Item {
        // Every listed skill gets the same level, 15. If no skills are passed, the requirement set
        // is empty.
        val req = SkillRequirements(*skills.map { it to 15 }.toTypedArray())
        return ItemPouch(
            Item.Properties()
                .func_200916_a(group)
                .func_200917_a(1),
            slotCount,
            req,
            validityCheck
        ).also {
            tint(pre(it, "item_pouch_$name"), colors.first, colors.second)
            // Each pouch is recorded so registerGuides can emit its guides. This means pouches
            // must be assigned before the first pouch() call.
            pouches.add(it)
        }
    }

    private fun registerVanillaFood() {
        Items.field_151025_P.setHealing(50F)
        Items.field_151106_aX.setHealing(70F)
        Items.field_151157_am.setHealing(30F)
        Items.field_151083_be.setHealing(30F)
        Items.field_151077_bg.setHealing(30F)
        Items.field_179557_bn.setHealing(30F)
        Items.field_179559_bp.setHealing(50F)
        Items.field_151168_bH.setHealing(40F)
    }

    private fun registerGuides() {
        GuideHelper.addBreakRequirementWithGuide(block_ore_essence, Skills.MINING, 0, 5.0, "ore")
        GuideHelper.addBreakRequirementWithGuide(block_ore_gem, Skills.MINING, 40, 64.75, "ore")
        GuideHelper.addBreakRequirementWithGuide(block_ore_quartz, Skills.MINING, 45, 70.0, "ore")
        // Every quarry block gets the same level-0 requirement under the "quarry" category.
        quarryBlocks.forEach { GuideHelper.addBreakRequirementWithGuide(it, Skills.MINING, 0, 1.0, "quarry") }
        pouches.forEach { pouch ->
            val mapped = hashMapOf<SkillBase, Pair<Int, ITextComponent>>()
            // collectRequirements fills mapped with one entry per required skill. A skill that
            // appears twice keeps only its last entry.
            pouch.requirements.use(collectRequirements(mapped))
            val stack = pouch.getStack()
            // One guide per required skill, listing the requirements of the other skills.
            mapped.forEach { (skill, pair) ->
                val other = mapped.filterKeys { it !== skill }.values.map { it.second }
                skill.skillGuide.addGuide(
                    ItemGuide(
                        pair.first,
                        stack,
                        TranslationTextComponent("guide.pouch.notification",
                            skill.displayName,
                            stack.func_200301_q()
                        ),
                        TranslationTextComponent("guide.pouch.description",
                            stack.func_200301_q()
                        ),
                        *other.toTypedArray()
                    ),
                    "guide.all.category.general"
                )
            }
        }

        val planks = kit_wood_common.planks.getStack()
        val component = TranslationTextComponent(block_artisan_table.func_149739_a())
        val stack = block_artisan_table.getStack()
        // The grid is row-major with width 3 and height 3, so the array must hold exactly 9
        // stacks. Here eight planks surround one centre block.
        Skills.CRAFTING.skillGuide.addGuide(
            ExplicitRecipeGuide(
                0,
                component,
                stack,
                arrayOf(
                    planks, planks, planks,
                    planks, Blocks.field_150462_ai.getStack(), planks,
                    planks, planks, planks
                ),
                3, 3,
                null,
                TranslationTextComponent("guide.crafting.artisan"),
            )
        )
        Skills.HUNTER.skillGuide.addGuide(
            ItemGuide(
                0,
                block_trap_deadfall.getStack(),
                null,
                TranslationTextComponent("guide.hunter.traps.deadfall")
            ),
            "guide.hunter.traps.category"
        )
        Skills.CONSTRUCTION.skillGuide.addGuide(
            TitledBasicGuide(
                "guide.construction.building.title",
                Skills.CONSTRUCTION,
                "guide.construction.building.description"
            )
        )

        GuideHelper.addItemGuideFromRequirements(item_barrows_bolt_rack, "wielding", "guide.category.barrows")
    }

    /**
     * The order matters. Kit post-init runs before registerGuides, which reads the common wood
     * kit's planks stack. registerMass scans the block registry, so it sees only blocks registered
     * by the time it runs.
     */
    fun postInit() {
        kitSystems.forEach { it.forEach(ItemKit::postInit) }
        seaweed.postInit()
        ItemValueMappers.addMapper(ItemLibraryPostInitMapper)
        registerConstructionBlocks()
        registerHerbloreItems()
        registerGuides()
        registerMass()
        registerVanillaFood()
        ConstructionInit.postInit()
    }

    /**
     * The material is compared with ===, so only blocks using that exact Material instance match.
     * The mass is set on each matched block's item.
     */
    private fun addMassForAll(material: Material, mass: MassProvider) =
        ForgeRegistries.BLOCKS
            .filter { it.func_176223_P().func_185904_a() === material }
            .forEach { it.func_199767_j().setMass(mass) }

    private fun registerMass() {
        // Each block has one material, so these four calls never touch the same block twice.
        addMassForAll(Material.field_151573_f, StaticMass(0.5))
        addMassForAll(Material.field_151576_e, StaticMass(0.25))
        addMassForAll(Material.field_151575_d, StaticMass(0.1))
        addMassForAll(Material.field_151578_c, StaticMass(0.05))
    }

    private fun registerConstructionBlocks() {

    }

    private fun registerHerbloreItems() {
        registerLiquids()
        registerHerbs()
        registerIngredients()
    }

    private fun registerLiquids() {
        HerbloreData.addLiquid(
            item_liquid_water,
            PotionMixin(
                SkillRequirements()
                    .require(Skills.HERBLORE, 0, 50.0),
                1,
                0.0,
                Colors.Liquid.water
            )
        )
    }

    private fun registerHerbs() {

    }

    private fun registerIngredients() {

    }

    @SubscribeEvent
    fun registerItemBlocks(event: RegistryEvent.Register<Item>) {
        // Every item collected in items is registered when the item registry event fires. A
        // duplicate entry would be registered twice.
        items.forEach(event.registry::register)
    }

    @SubscribeEvent
    fun onRegisterBlocks(event: RegistryEvent.Register<Block>) {
        // Blocks are registered from the blocks list on the block registry event. This list must
        // be assigned before the event fires.
        blocks.forEach(event.registry::register)
    }
}
