/*
 * Builds every block, item, container type, tile entity type and kit the mod defines, as
 * properties of one singleton whose initialisers run top to bottom the first time the object is
 * touched. Blocks and items passed to preRegisterBlock and preRegisterItem are collected in
 * private lists, and the @SubscribeEvent methods later hand those lists, the container type and
 * the tile entity types to the Forge registry events. Kits are grouped by kind into KitSystem
 * instances that kitSystems records. postInit then walks those systems and wires up value mappers,
 * guides, mass, healing, herblore liquids and cooking recipes. Because properties initialise in
 * declaration order, any property that reads another must stay below the one it reads, such as a
 * gem kit reading a rune kit's rune or a pouch adding itself to pouches.
 */
package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.Colors
import com.teltavel.rsmc.RSMCConfig
import com.teltavel.rsmc.block.BlockAnvil
import com.teltavel.rsmc.block.BlockBank
import com.teltavel.rsmc.block.BlockBankDeposit
import com.teltavel.rsmc.block.BlockBirdSnare
import com.teltavel.rsmc.block.BlockBurner
import com.teltavel.rsmc.block.BlockDeadfall
import com.teltavel.rsmc.block.BlockEmptyOre
import com.teltavel.rsmc.block.BlockFire
import com.teltavel.rsmc.block.BlockPOH
import com.teltavel.rsmc.block.BlockReturnPortal
import com.teltavel.rsmc.block.BlockRuneEssencePortal
import com.teltavel.rsmc.block.BlockSmelter
import com.teltavel.rsmc.block.BlockUtility
import com.teltavel.rsmc.block.RockType
import com.teltavel.rsmc.block.behavior.MAGIC_LEAVES
import com.teltavel.rsmc.block.behavior.MAGIC_LOGS
import com.teltavel.rsmc.block.behavior.MAGIC_PLANKS
import com.teltavel.rsmc.block.tileentity.TileEntityArtisanTable
import com.teltavel.rsmc.block.tileentity.TileEntityCarpenterTable
import com.teltavel.rsmc.block.tileentity.TileEntityCharmingTable
import com.teltavel.rsmc.block.tileentity.TileEntityFire
import com.teltavel.rsmc.block.tileentity.TileEntityPotionCrucible
import com.teltavel.rsmc.container.ContainerArtisanTable
import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.item.ItemAmmo
import com.teltavel.rsmc.item.ItemArtisan
import com.teltavel.rsmc.item.ItemAshes
import com.teltavel.rsmc.item.ItemBanknote
import com.teltavel.rsmc.item.ItemBirdNest
import com.teltavel.rsmc.item.ItemBones
import com.teltavel.rsmc.item.ItemConstructionPrefab
import com.teltavel.rsmc.item.ItemElementalStaff
import com.teltavel.rsmc.item.ItemEmptyVial
import com.teltavel.rsmc.item.ItemEquippableJewelry
import com.teltavel.rsmc.item.ItemFishingBase
import com.teltavel.rsmc.item.ItemHammer
import com.teltavel.rsmc.item.ItemJewelry
import com.teltavel.rsmc.item.ItemMeleeWeapon
import com.teltavel.rsmc.item.ItemPotion
import com.teltavel.rsmc.item.ItemPouch
import com.teltavel.rsmc.item.ItemProjectileLauncher
import com.teltavel.rsmc.item.ItemSandBucket
import com.teltavel.rsmc.item.ItemSkillCape
import com.teltavel.rsmc.item.ItemSpellTablet
import com.teltavel.rsmc.item.ItemStaff
import com.teltavel.rsmc.item.ItemStaffBasic
import com.teltavel.rsmc.item.ItemUndecoratableArmor
import com.teltavel.rsmc.item.ItemUndecoratableCape
import com.teltavel.rsmc.item.ProjectileType
import com.teltavel.rsmc.item.data.mass.MassProvider
import com.teltavel.rsmc.item.data.mass.StaticMass
import com.teltavel.rsmc.item.equipment.HandJewelryRenderer
import com.teltavel.rsmc.item.equipment.NeckJewelryRenderer
import com.teltavel.rsmc.item.equipment.UndecoratedEquipmentRenderer
import com.teltavel.rsmc.item.getStack
import com.teltavel.rsmc.item.model.armor.DragonArmorModelSet
import com.teltavel.rsmc.item.setHealing
import com.teltavel.rsmc.item.setMass
import com.teltavel.rsmc.library.item.colors.ElementalStaffColorHandler
import com.teltavel.rsmc.library.item.colors.JewelryColorHandler
import com.teltavel.rsmc.library.item.colors.LayerColorHandler
import com.teltavel.rsmc.library.item.colors.PotionColorHandler
import com.teltavel.rsmc.library.item.colors.SkillCapeColorHandler
import com.teltavel.rsmc.library.item.colors.SpellTabletColorHandler
import com.teltavel.rsmc.library.item.colors.StaffColorHandler
import com.teltavel.rsmc.library.item.colors.delegated.BanknoteColorHandler
import com.teltavel.rsmc.library.itemgroup.ItemGroups
import com.teltavel.rsmc.library.kit.BarrowsItemKit
import com.teltavel.rsmc.library.kit.BerryItemKit
import com.teltavel.rsmc.library.kit.CropItemKit
import com.teltavel.rsmc.library.kit.FishItemKit
import com.teltavel.rsmc.library.kit.FruitItemKit
import com.teltavel.rsmc.library.kit.GemItemKit
import com.teltavel.rsmc.library.kit.HerbItemKit
import com.teltavel.rsmc.library.kit.ItemKit
import com.teltavel.rsmc.library.kit.KitSystem
import com.teltavel.rsmc.library.kit.LeatherItemKit
import com.teltavel.rsmc.library.kit.MetalItemKit
import com.teltavel.rsmc.library.kit.OreItemKit
import com.teltavel.rsmc.library.kit.RuneItemKit
import com.teltavel.rsmc.library.kit.SeaweedItemKit
import com.teltavel.rsmc.library.kit.WoodItemKit
import com.teltavel.rsmc.recipe.cooking.CookingRecipes
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import com.teltavel.rsmc.recipe.fishing.FishingBiomeGroup
import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStats
import com.teltavel.rsmc.skill.combat.equipment.bonus.defence
import com.teltavel.rsmc.skill.combat.equipment.detail.ElementalStaffEquipmentDetails
import com.teltavel.rsmc.skill.combat.equipment.detail.JewelryEquipmentDetails
import com.teltavel.rsmc.skill.combat.equipment.detail.SkillCapeEquipmentDetails
import com.teltavel.rsmc.skill.combat.equipment.detail.StaffEquipmentDetails
import com.teltavel.rsmc.skill.combat.equipment.detail.StaticEquipmentDetails
import com.teltavel.rsmc.skill.combat.equipment.passive.barrows.BlightedAura
import com.teltavel.rsmc.skill.combat.equipment.passive.barrows.Corruption
import com.teltavel.rsmc.skill.combat.equipment.passive.barrows.Defiler
import com.teltavel.rsmc.skill.combat.equipment.passive.barrows.Infestation
import com.teltavel.rsmc.skill.combat.equipment.passive.barrows.TaintedShot
import com.teltavel.rsmc.skill.combat.equipment.passive.barrows.WretchedStrength
import com.teltavel.rsmc.skill.combat.equipment.special.EnergyDrainSpecialAttack
import com.teltavel.rsmc.skill.combat.equipment.special.PunctureSpecialAttack
import com.teltavel.rsmc.skill.combat.equipment.special.RampageSpecialAttack
import com.teltavel.rsmc.skill.combat.equipment.special.SeverSpecialAttack
import com.teltavel.rsmc.skill.combat.equipment.special.SmashSpecialAttack
import com.teltavel.rsmc.skill.combat.equipment.special.StatBoostSpecialAttack
import com.teltavel.rsmc.skill.combat.equipment
import com.teltavel.rsmc.skill.combat.setEquipmentDetails
import com.teltavel.rsmc.skill.combat.setSpecialAttack
import com.teltavel.rsmc.skill.combat.setWeaponDetails
import com.teltavel.rsmc.skill.combat.weapon
import com.teltavel.rsmc.skill.combat.weapondetail.StaticWeaponDetails
import com.teltavel.rsmc.skill.guide.ExplicitRecipeGuide
import com.teltavel.rsmc.skill.guide.ItemGuide
import com.teltavel.rsmc.skill.guide.TitledBasicGuide
import com.teltavel.rsmc.skill.herblore.data.HerbloreData
import com.teltavel.rsmc.skill.herblore.data.PotionMixin
import com.teltavel.rsmc.util.ItemValueMappers
import com.teltavel.rsmc.world.runecrafting.RuneAltarDimensions

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import kotlin.Pair

import net.minecraft.block.Block
import net.minecraft.block.Blocks
import net.minecraft.block.SoundType
import net.minecraft.block.material.Material
import net.minecraft.block.material.MaterialColor
import net.minecraft.block.material.PushReaction
import net.minecraft.inventory.container.ContainerType
import net.minecraft.item.Item
import net.minecraft.item.ItemGroup
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import net.minecraft.tileentity.TileEntity
import net.minecraft.tileentity.TileEntityType
import net.minecraft.util.BlockRenderLayer
import net.minecraft.util.Hand
import net.minecraft.util.ResourceLocation
import net.minecraft.util.text.ITextComponent
import net.minecraft.util.text.TranslationTextComponent
import net.minecraft.world.biome.Biome
import net.minecraft.world.biome.Biomes
import net.minecraftforge.common.ToolType
import net.minecraftforge.event.RegistryEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.registries.ForgeRegistries

/**
 * As a Kotlin object, its property initialisers and init blocks run once, on first access,
 * interleaved in the order they appear. A stored property read before its own line has run is
 * still null, even when its type is non-null, so the order of the declarations below is part of
 * the contract.
 */
@Suppress("unused")
object ItemLibrary
{
	// Blocks
    /** Blocks */
	private val blocks = ArrayList<Block>()
	
	// Items
    /** Items */
	private val items = ArrayList<Item>()
	
	// This Material is its own instance, distinct from every Material constant. addMassForAll
	// compares materials by identity, so a block made with material_hard_wood gets none of the
	// masses that registerMass assigns.
	val material_hard_wood = Material(MaterialColor.field_151663_o, false, true, true, true, false, true, false, PushReaction.NORMAL)
	
	// newKitSystem adds each system to this set, so the set must be declared above the first
	// newKitSystem call. postInit iterates the set, and a HashSet keeps no order, so the systems'
	// postInit calls do not follow the order of the declarations below.
	val kitSystems = HashSet<KitSystem<*>>()
	
	// newKitSystem has no parameter from which Kotlin could infer K, so each call gives the kit
	// type explicitly; the resulting system is also the one stored in kitSystems.
	val oreKits             = ItemLibrary.newKitSystem    <OreItemKit    >()
	val metalKits           = ItemLibrary.newKitSystem    <MetalItemKit  >()
	val leatherKits         = ItemLibrary.newKitSystem    <LeatherItemKit>()
	val gemKits             = ItemLibrary.newKitSystem    <GemItemKit    >()
	val runeKits            = ItemLibrary.newKitSystem    <RuneItemKit   >()
	val herbKits            = ItemLibrary.newKitSystem    <HerbItemKit   >()
    /**
     * FruitItemKit and WoodItemKit are generic, and the star projection means callers can read
     * kits from these systems without knowing the type argument.
     * The star projection lets fruit kits with different type arguments share one system.
     */
	val fruitKits           = ItemLibrary.newKitSystem    <FruitItemKit<*>>()
	val cropKits            = ItemLibrary.newKitSystem    <CropItemKit   >()
	val berryKits           = ItemLibrary.newKitSystem    <BerryItemKit  >()
	val woodKits            = ItemLibrary.newKitSystem    <WoodItemKit<*>>()
	val fishKits            = ItemLibrary.newKitSystem    <FishItemKit   >()
	val barrowsKits         = ItemLibrary.newKitSystem    <BarrowsItemKit>()
	
    // ironUtilityProps is read here although it is declared far below. It is a getter with no
    // backing field, so it is computed on each read and does not depend on initialisation order.
    // Each read calls getIronUtilityProps again, so the smelter, anvil, crucible and charming
    // table each start from their own builder call.
    val block_smelter                        = pre          (BlockSmelter(ironUtilityProps), "block_smelter", ItemGroups.smithing)
    val block_smithing_anvil                 = pre          (BlockAnvil(ironUtilityProps), "block_smithing_anvil", ItemGroups.smithing)
    // The constructor reference ::TileEntityPotionCrucible given to this block is passed again,
    // together with this block, to tileType for tile_potion_crucible, so the block and its tile
    // entity type name the same class.
    val block_potion_crucible                = pre          (BlockUtility(ironUtilityProps, ::TileEntityPotionCrucible), "block_potion_crucible", ItemGroups.herblore)
    // Same pattern as the crucible: tile_charming_table pairs TileEntityCharmingTable with this
    // block, and the block goes to the magic group.
    val block_charming_table                 = pre          (BlockUtility(ironUtilityProps, ::TileEntityCharmingTable), "block_charming_table", ItemGroups.magic)
    
    // Uses woodUtilityProps rather than the iron builder. tile_artisan_table at the bottom of the
    // object links this block to TileEntityArtisanTable, and registerGuides adds a crafting recipe
    // guide for it.
    val block_artisan_table                  = pre          (BlockUtility(woodUtilityProps, ::TileEntityArtisanTable), "block_artisan_table", ItemGroups.crafting)
    /** The container the artisan table opens; the client makes its own through this type. */
    val container_artisan_table = ContainerType(::ContainerArtisanTable).apply { setRegistryName("rsmc", "artisan_table") }
    // Another woodUtilityProps block, placed in the fletching group; tile_carpenter_table ties it
    // to TileEntityCarpenterTable.
    val block_carpenter_table                = pre          (BlockUtility(woodUtilityProps, ::TileEntityCarpenterTable), "block_carpenter_table", ItemGroups.fletching)
    
    // The bank, deposit box and teleporter all read unbreakableProps, which, like the other
    // utility getters, builds a new chain on every read.
    val block_bank                           = pre          (BlockBank(unbreakableProps), "block_bank", ItemGroups.magic)
    val block_bank_deposit                   = pre          (BlockBankDeposit(unbreakableProps), "block_bank_deposit", ItemGroups.magic)
    val block_poh_teleporter                 = pre          (BlockPOH(unbreakableProps), "block_poh_teleporter", ItemGroups.magic)
    
    // Each compost block is later handed, one to one, to a wood kit. These eight lines must
    // therefore stay above the wood kits that read them, or those kits would receive null.
    val block_compost_normal                 = ItemFactories   .compost ("block_compost_normal")
    val block_compost_super                  = ItemFactories   .compost ("block_compost_super")
    val block_compost_swift                  = ItemFactories   .compost ("block_compost_swift")
    val block_compost_potent                 = ItemFactories   .compost ("block_compost_potent")
    val block_compost_rapid                  = ItemFactories   .compost ("block_compost_rapid")
    val block_compost_immune                 = ItemFactories   .compost ("block_compost_immune")
    val block_compost_mega                   = ItemFactories   .compost ("block_compost_mega")
    val block_compost_ultra                  = ItemFactories   .compost ("block_compost_ultra")
    
    // Unlike the ore blocks below, the empty ore is built inline and wrapped directly in tint with
    // a single WHITE colour handler. Its properties name the pickaxe tool with harvestLevel 0.
    // registerGuides gives break requirements to the other three ore blocks but not to this one.
    val block_ore_empty                      = tint (pre       (BlockEmptyOre(Block.Properties.func_200945_a(Material.field_151576_e).harvestLevel(0).func_200948_a(1.5f, 1_0000f).harvestTool(ToolType.PICKAXE)), "block_ore_empty"), LayerColorHandler.WHITE)
    // oreBlock's integer argument is 0 here, 3 for the gem ore and 1 for quartz. Each call also
    // passes a config entry, a float, an ore colour and a mapper function reference, and
    // registerGuides later adds a mining break requirement for each of these three blocks.
    val block_ore_essence                    = ItemFactories   .oreBlock ("block_ore_essence", 0, RSMCConfig.Ores.essence, 2f, Colors.Ore.essence, ::blockOreEssenceMapper)
    val block_ore_gem                        = ItemFactories   .oreBlock ("block_ore_gem", 3, RSMCConfig.Ores.quartz, 7f, Colors.Ore.gem, ::blockOreGemMapper)
    // The only ore call that passes a rock type, a namespace and a creative group. It uses
    // RockType.NETHERRACK, the minecraft namespace with the name nether_quartz_ore, and a vanilla
    // ItemGroup field rather than one from ItemGroups.
    val block_ore_quartz                     = ItemFactories   .oreBlock ("nether_quartz_ore", 1, RSMCConfig.Ores.gem, 2f, Colors.Ore.quartz, RockType.NETHERRACK, "minecraft", ItemGroup.field_78030_b, ::blockOreQuartzMapper)
    
    // A storage block given the essence ore colour, Colors.Ore.essence, and a SOLID render layer.
    val block_rune_essence                   = ItemFactories   .storageBlock (BlockRenderLayer.SOLID, "block_rune_essence", ItemGroups.runecrafting, Colors.Ore.essence)
    // A plain Block with no subclass and no tint, built straight from Block.Properties. It passes
    // -1f and 10_000f to func_200948_a, the same pair the portal blocks and unbreakableProps pass.
    val block_rune_altar_stone               = pre          (Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1f, 10_000f)), "block_rune_altar_stone", ItemGroups.runecrafting)
    
    // The entry portal takes the RuneAltarDimensions.essence target directly, while both return
    // portals take a mapper function reference instead. It shares Colors.PORTAL_ESSENCE with its
    // return portal below.
    val block_portal_rune_essence            = tint         (pre(BlockRuneEssencePortal(Block.Properties.func_200945_a(Material.field_151567_E).func_200951_a(15).func_200948_a(-1f, 10_000f), RuneAltarDimensions.essence), "block_portal_rune_essence", ItemGroups.runecrafting), Colors.PORTAL_ESSENCE)
    
    // Built with the same property chain as the entry portal, including the 15 passed to
    // func_200951_a. Only the mapper and the colour tell this block apart from
    // block_return_portal_ruins.
    val block_return_portal_rune_essence     = tint         (pre(BlockReturnPortal(Block.Properties.func_200945_a(Material.field_151567_E).func_200951_a(15).func_200948_a(-1f, 10_000f), ::blockReturnPortalRuneEssenceMapper), "block_return_portal_rune_essence", ItemGroups.runecrafting), Colors.PORTAL_ESSENCE)
    
    // The deadfall and the bird snare take identical properties and differ only in class and name.
    // registerGuides adds a hunter guide for the deadfall only.
    val block_trap_deadfall                  = pre          (BlockDeadfall(Block.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2f, 10_000f)), "block_trap_deadfall", ItemGroups.fletching)
    val block_trap_bird_snare                = pre          (BlockBirdSnare(Block.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2f, 10_000f)), "block_trap_bird_snare", ItemGroups.fletching)
    
    // A plain Item with no subclass, tint or combat data; only its registry name and Props.magic
    // define it.
    val item_gold_coin                       = pre          (Item(Props.magic), "item_gold_coin")
    
    // The chisel and the knife are built the same way, as ItemArtisan with Props.tools and the
    // values 1 and 250 chained on. Only the registry name tells them apart.
    val item_chisel                          = pre          (ItemArtisan(Props.tools.func_200917_a(1).func_200918_c(250)), "item_chisel")
    val item_knife                           = pre          (ItemArtisan(Props.tools.func_200917_a(1).func_200918_c(250)), "item_knife")
    /**
     * An ArrayList keeps insertion order and allows the same tool twice. The individual fishing
     * fields below are separate references and are not filled from this list.
     * As a val, it guards only the reference. Callers can still add or remove entries in
     * this list.
     */
    val fishingTools                         = ArrayList<Item>()
    // Each fishing tool adds itself to fishingTools inside also, so the list keeps declaration
    // order: small net, big net, bait rod, lure rod, cage, harpoon. fishingTools must be declared
    // above these lines, since a list read before its initialiser has run is null.
    val item_fishing_small_net               = pre(ItemFishingBase(Props.tools), "item_fishing_small_net").also { fishingTools.add(it) }
    val item_fishing_big_net                 = pre(ItemFishingBase(Props.tools), "item_fishing_big_net").also { fishingTools.add(it) }
    val item_fishing_bait_rod                = pre(ItemFishingBase(Props.tools), "item_fishing_bait_rod").also { fishingTools.add(it) }
    val item_fishing_lure_rod                = pre(ItemFishingBase(Props.tools), "item_fishing_lure_rod").also { fishingTools.add(it) }
    val item_fishing_cage                    = pre(ItemFishingBase(Props.tools), "item_fishing_cage").also { fishingTools.add(it) }
    // The harpoon is the tool named by the tuna, swordfish and shark kits. Each fishing tool val
    // must stay above the fish kits that pass it.
    val item_fishing_harpoon                 = pre(ItemFishingBase(Props.tools), "item_fishing_harpoon").also { fishingTools.add(it) }
    // Takes two colours, white and steel, where most tinted entries take one.
    val item_hammer_stone                    = tint(pre(ItemHammer(Props.tools.func_200917_a(1).func_200918_c(250), 1), "item_hammer_stone"), LayerColorHandler.WHITE, Colors.Metal.steel)
    
    // Ore Kits
    /** Ores */
    val kit_ore_copper                       = ItemLibrary.register(OreItemKit("copper", 01.00, Colors.Ore.copper, 8, 128, 16, 20, RSMCConfig.Ores.copper), oreKits)
    // Copper and tin take identical arguments apart from name, colour and config entry: value 1.00
    // and the integers 8, 128, 16 and 20.
    val kit_ore_tin                          = ItemLibrary.register(OreItemKit("tin", 01.00, Colors.Ore.tin, 8, 128, 16, 20, RSMCConfig.Ores.tin), oreKits)
    
    val kit_ore_iron                         = ItemLibrary.register(OreItemKit("iron", 02.00, Colors.Ore.iron, 8, 64, 8, 60, RSMCConfig.Ores.iron), oreKits)
    
    val kit_ore_silver                       = ItemLibrary.register(OreItemKit("silver", 02.30, Colors.Ore.silver, 4, 64, 4, 100, RSMCConfig.Ores.silver), oreKits)
    // Coal is listed after silver. Its first integer, 16, is the largest of any ore kit, and its
    // last integer, 20, drops back to copper's value.
    val kit_ore_coal                         = ItemLibrary.register(OreItemKit("coal", 03.00, Colors.Ore.coal, 16, 64, 8, 20, RSMCConfig.Ores.coal), oreKits)
    
    val kit_ore_gold                         = ItemLibrary.register(OreItemKit("gold", 03.70, Colors.Ore.gold, 4, 64, 4, 100, RSMCConfig.Ores.gold), oreKits)
    
    val kit_ore_mithril                      = ItemLibrary.register(OreItemKit("mithril", 05.00, Colors.Ore.mithril, 8, 48, 4, 120, RSMCConfig.Ores.mithril), oreKits)
    
    val kit_ore_adamant                      = ItemLibrary.register(OreItemKit("adamant", 06.00, Colors.Ore.adamant, 4, 32, 2, 160, RSMCConfig.Ores.adamant), oreKits)
    
    // Rune has the smallest second integer (16) and the largest last integer (200) of the ore
    // kits. Its third integer, 2, matches adamant's.
    val kit_ore_rune                         = ItemLibrary.register(OreItemKit("rune", 07.00, Colors.Ore.rune, 4, 16, 2, 200, RSMCConfig.Ores.rune), oreKits)
    
    
    /*
     *
     *  Tools & Weapons
     *
     */
    // These values mirror the ore kits above: iron 2.00, silver 2.30, gold 3.70, mithril 5.00,
    // adamant 6.00 and rune 7.00. Copper and tin sit at bronze's 1.00, and coal sits at steel's
    // 3.00.
    /** Metals */
    val kit_bronze                           = ItemLibrary.register(MetalItemKit("bronze", 01.00, Colors.Metal.bronze), metalKits)
    val kit_iron                             = ItemLibrary.register(MetalItemKit("iron", 02.00, Colors.Metal.iron), metalKits)
    val kit_silver                           = ItemLibrary.register(MetalItemKit("silver", 02.30, Colors.Metal.silver), metalKits)
    val kit_steel                            = ItemLibrary.register(MetalItemKit("steel", 03.00, Colors.Metal.steel), metalKits)
    // White and black both use 3.30, the only value two metal kits share, and neither has an ore
    // kit above.
    val kit_white                            = ItemLibrary.register(MetalItemKit("white", 03.30, Colors.Metal.white), metalKits)
    val kit_black                            = ItemLibrary.register(MetalItemKit("black", 03.30, Colors.Metal.black), metalKits)
    val kit_gold                             = ItemLibrary.register(MetalItemKit("gold", 03.70, Colors.Metal.gold), metalKits)
    val kit_mithril                          = ItemLibrary.register(MetalItemKit("mithril", 05.00, Colors.Metal.mithril), metalKits)
    val kit_adamant                          = ItemLibrary.register(MetalItemKit("adamant", 06.00, Colors.Metal.adamant), metalKits)
    val kit_rune                             = ItemLibrary.register(MetalItemKit("rune", 07.00, Colors.Metal.rune), metalKits)
    // Dragon is the only metal kit that passes more than a name, value and colour. It also passes
    // the second colour of the elder wood pair, DragonArmorModelSet and -1. The apply block runs
    // after register has already put the kit in metalKits, and attaches a special attack to six of
    // the kit's weapons.
    val kit_dragon                           = ItemLibrary.register(MetalItemKit("dragon", 08.00, Colors.Metal.dragon, Colors.Wood.elder.second, DragonArmorModelSet, -1), metalKits).apply {
        dagger.setSpecialAttack(PunctureSpecialAttack)
        // Both StatBoostSpecialAttack values pass 25.0 first. The mace's map holds two stats,
        // accuracyMelee at 0.25 and powerMelee at 0.50, while the sword's map holds only
        // powerMelee, at 0.15.
        mace.setSpecialAttack(StatBoostSpecialAttack(25.0, mapOf(EquipmentStats.accuracyMelee to 0.25, EquipmentStats.powerMelee to 0.50)))
        sword.setSpecialAttack(StatBoostSpecialAttack(25.0, mapOf(EquipmentStats.powerMelee to 0.15)))
        // The scimitar, battleaxe and warhammer each receive a value passed as it is rather than
        // constructed here, as the dagger does with PunctureSpecialAttack.
        scimitar.setSpecialAttack(SeverSpecialAttack)
        battleaxe.setSpecialAttack(RampageSpecialAttack)
        warhammer.setSpecialAttack(SmashSpecialAttack)
    }
    
    /*
     *
     *
     *  Carpenter's Workbench
     *
     */
    // Each wood kit is paired with one compost block from above, in order: common-normal,
    // oak-super, willow-swift, maple-potent, yew-rapid, magic-immune, elder-mega,
    // shadowbark-ultra. Only common passes material, and it does so by name; the other kits rely
    // on that parameter's default.
    /** Wood */
    val kit_wood_common                      = ItemLibrary.register(WoodItemKit("common", 01.00, 0, Colors.Wood.common, block_compost_normal, ::kitWoodCommonMapper, material = Material.field_151575_d), woodKits)
    // The third integer is 0 for every wood kit except magic, which passes 13. The compost block
    // passed here must already be initialised, which holds because the compost vals are declared
    // above.
    val kit_wood_oak                         = ItemLibrary.register(WoodItemKit("oak", 02.00, 0, Colors.Wood.oak, block_compost_super, ::kitWoodOakMapper), woodKits)
    val kit_wood_willow                      = ItemLibrary.register(WoodItemKit("willow", 03.00, 0, Colors.Wood.willow, block_compost_swift, ::kitWoodWillowMapper), woodKits)
    val kit_wood_maple                       = ItemLibrary.register(WoodItemKit("maple", 04.00, 0, Colors.Wood.maple, block_compost_potent, ::kitWoodMapleMapper), woodKits)
    val kit_wood_yew                         = ItemLibrary.register(WoodItemKit("yew", 05.00, 0, Colors.Wood.yew, block_compost_rapid, ::kitWoodYewMapper), woodKits)
    // Magic is the only wood kit that passes its own planks, logs and leaves values (MAGIC_PLANKS,
    // MAGIC_LOGS and MAGIC_LEAVES). The other kits fall back on the constructor's defaults for
    // those parameters.
    val kit_wood_magic                       = ItemLibrary.register(WoodItemKit("magic", 06.00, 13, Colors.Wood.magic, block_compost_immune, ::kitWoodMagicMapper, MAGIC_PLANKS, MAGIC_LOGS, MAGIC_LEAVES), woodKits)
    val kit_wood_elder                       = ItemLibrary.register(WoodItemKit("elder", 07.00, 0, Colors.Wood.elder, block_compost_mega, ::kitWoodElderMapper), woodKits)
    // Shadowbark's value jumps to 9.00, while the other wood kits step by one from 1.00 to 7.00.
    val kit_wood_shadowbark                  = ItemLibrary.register(WoodItemKit("shadowbark", 09.00, 0, Colors.Wood.shadowbark, block_compost_ultra, ::kitWoodShadowbarkMapper), woodKits)
    
    
    /*
     *
     *  Armors & Clothing
     *
     */
    // Leather Kits
    /** Leathers */
    val kit_common                           = ItemLibrary.register(LeatherItemKit("common", 01.00, Colors.Leather.common, Biomes.field_76772_c, Biomes.field_185441_Q, Biomes.field_76767_f, Biomes.field_185444_T), leatherKits)
    val kit_polar                            = ItemLibrary.register(LeatherItemKit("polar", 02.00, Colors.Leather.polar, Biomes.field_76774_n, Biomes.field_150577_O, Biomes.field_150584_S, Biomes.field_150579_T, Biomes.field_76775_o, Biomes.field_185431_ac), leatherKits)
    
    // Biomes.field_76767_f appears both here and in kit_common, so one biome can feed more than
    // one leather kit.
    val kit_woodland                         = ItemLibrary.register(LeatherItemKit("woodland", 03.00, Colors.Leather.woodland, Biomes.field_76767_f, Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_185448_Z, Biomes.field_185429_aa, Biomes.field_150585_R, Biomes.field_185430_ab), leatherKits)
    // field_76782_w and field_76792_x appear here, again in kit_tropical, and also as the two
    // biomes the nature rune kit lists.
    val kit_wild                             = ItemLibrary.register(LeatherItemKit("wild", 04.00, Colors.Leather.wild, Biomes.field_76782_w, Biomes.field_76792_x, Biomes.field_150574_L, Biomes.field_185446_X, Biomes.field_185447_Y, Biomes.field_222370_aw, Biomes.field_222371_ax), leatherKits)
    
    // field_185437_ai is shared with kit_rocky. It also appears, together with field_150589_Z and
    // field_150608_ab, in kit_blood's biome list.
    val kit_sand                             = ItemLibrary.register(LeatherItemKit("sand", 05.00, Colors.Leather.sand, Biomes.field_76769_d, Biomes.field_76786_s, Biomes.field_185442_R, Biomes.field_185437_ai, Biomes.field_150589_Z, Biomes.field_150608_ab, Biomes.field_185439_ak), leatherKits)
    val kit_tropical                         = ItemLibrary.register(LeatherItemKit("tropical", 06.00, Colors.Leather.tropical, Biomes.field_76787_r, Biomes.field_76782_w, Biomes.field_76792_x), leatherKits)
    
    val kit_spiky                            = ItemLibrary.register(LeatherItemKit("spiky", 07.00, Colors.Leather.spiky, Biomes.field_76768_g, Biomes.field_76784_u, Biomes.field_150590_f, Biomes.field_150578_U, Biomes.field_150581_V, Biomes.field_185432_ad, Biomes.field_185433_ae), leatherKits)
    val kit_rocky                            = ItemLibrary.register(LeatherItemKit("rocky", 08.00, Colors.Leather.rocky, Biomes.field_185437_ai, Biomes.field_150576_N, Biomes.field_76770_e, Biomes.field_185443_S, Biomes.field_185434_af), leatherKits)
    
    // With ten biomes, highland has the longest list of any leather kit. It shares field_76770_e,
    // field_185443_S and field_185434_af with kit_rocky, and the soul rune kit lists the same
    // three.
    val kit_highland                         = ItemLibrary.register(LeatherItemKit("highland", 09.00, Colors.Leather.highland, Biomes.field_185435_ag, Biomes.field_185436_ah, Biomes.field_76770_e, Biomes.field_150580_W, Biomes.field_76783_v, Biomes.field_76775_o, Biomes.field_150590_f, Biomes.field_185431_ac, Biomes.field_185443_S, Biomes.field_185434_af), leatherKits)
    // Murky's two biomes are the same pair the water rune kit lists.
    val kit_murky                            = ItemLibrary.register(LeatherItemKit("murky", 10.00, Colors.Leather.murky, Biomes.field_76780_h, Biomes.field_150599_m), leatherKits)
    
    /*
     *
     *
     *   Runecrafting
     *
     */
    // Rune Kits
    /** Blanks */
    val item_rune_essence                    = pre          (Item(Item.Properties().func_200916_a(ItemGroups.runecrafting)), "item_rune_essence")
    // Takes two colour layers, WHITE and Colors.Rune.uncharged, where the rune essence item above
    // has no tint.
    val item_orb_uncharged                   = tint         (pre(Item(Item.Properties().func_200916_a(ItemGroups.runecrafting)), "item_orb_uncharged"), LayerColorHandler.WHITE, Colors.Rune.uncharged)
    
    // Declared among the rune blanks rather than beside the essence return portal. It uses the
    // same property chain as that portal but with Colors.PORTAL_RUINS and its own mapper.
    val block_return_portal_ruins            = tint         (pre(BlockReturnPortal(Block.Properties.func_200945_a(Material.field_151567_E).func_200951_a(15).func_200948_a(-1f, 10_000f), ::blockReturnPortalRuinsMapper), "block_return_portal_ruins", ItemGroups.runecrafting), Colors.PORTAL_RUINS)
    
    /** Runes */
    val kit_air                              = ItemLibrary.register(RuneItemKit("air"      , 01.00, Colors.Rune.air      , arrayOf(Biomes.field_76772_c                                             ), RuneAltarDimensions.air      ), runeKits)
    val kit_water                            = ItemLibrary.register(RuneItemKit("water"    , 03.00, Colors.Rune.water    , arrayOf(Biomes.field_76780_h, Biomes.field_150599_m                      ), RuneAltarDimensions.water    ), runeKits)
    val kit_earth                            = ItemLibrary.register(RuneItemKit("earth"    , 04.00, Colors.Rune.earth    , arrayOf(Biomes.field_76767_f                                             ), RuneAltarDimensions.earth    ), runeKits)
    val kit_fire                             = ItemLibrary.register(RuneItemKit("fire"     , 05.00, Colors.Rune.fire     , arrayOf(Biomes.field_76769_d, Biomes.field_76786_s                       ), RuneAltarDimensions.fire     ), runeKits)
    // Rune values do not follow declaration order: mind is 2.00 but is listed after fire at 5.00,
    // and the list ends with infinity at 15.00.
    val kit_mind                             = ItemLibrary.register(RuneItemKit("mind"     , 02.00, Colors.Rune.mind     , arrayOf(Biomes.field_76768_g, Biomes.field_76784_u                       ), RuneAltarDimensions.mind     ), runeKits)
    val kit_chaos                            = ItemLibrary.register(RuneItemKit("chaos"    , 08.00, Colors.Rune.chaos    , arrayOf(Biomes.field_150585_R, Biomes.field_185430_ab                    ), RuneAltarDimensions.chaos    ), runeKits)
    // The death biome array spans two lines; it holds four biomes.
    val kit_death                            = ItemLibrary.register(RuneItemKit("death"    , 11.00, Colors.Rune.death    , arrayOf(Biomes.field_150588_X, Biomes.field_150587_Y,
        Biomes.field_185435_ag, Biomes.field_185436_ah                                     ), RuneAltarDimensions.death    ), runeKits)
    val kit_blood                            = ItemLibrary.register(RuneItemKit("blood"    , 12.00, Colors.Rune.blood    , arrayOf(Biomes.field_150589_Z, Biomes.field_150608_ab, Biomes.field_185437_ai,
        Biomes.field_150607_aa, Biomes.field_185438_aj                                     ), RuneAltarDimensions.blood    ), runeKits)
    val kit_body                             = ItemLibrary.register(RuneItemKit("body"     , 06.00, Colors.Rune.body     , arrayOf(Biomes.field_150583_P, Biomes.field_150582_Q                     ), RuneAltarDimensions.body     ), runeKits)
    val kit_cosmic                           = ItemLibrary.register(RuneItemKit("cosmic"   , 07.00, Colors.Rune.cosmic   , arrayOf(Biomes.field_185444_T                                            ), RuneAltarDimensions.cosmic   ), runeKits)
    val kit_astral                           = ItemLibrary.register(RuneItemKit("astral"   , 08.60, Colors.Rune.astral   , arrayOf(Biomes.field_150584_S, Biomes.field_150579_T                     ), RuneAltarDimensions.astral   ), runeKits)
    val kit_nature                           = ItemLibrary.register(RuneItemKit("nature"   , 09.00, Colors.Rune.nature   , arrayOf(Biomes.field_76782_w, Biomes.field_76792_x                       ), RuneAltarDimensions.nature   ), runeKits)
    val kit_law                              = ItemLibrary.register(RuneItemKit("law"      , 10.00, Colors.Rune.law      , arrayOf(Biomes.field_185441_Q                                            ), RuneAltarDimensions.law      ), runeKits)
    val kit_soul                             = ItemLibrary.register(RuneItemKit("soul"     , 13.00, Colors.Rune.soul     , arrayOf(Biomes.field_76770_e, Biomes.field_185443_S, Biomes.field_185434_af ), RuneAltarDimensions.soul  ), runeKits)
    // Infinity's single biome, field_203617_W, is also in the oceans list below.
    val kit_infinity                         = ItemLibrary.register(RuneItemKit("infinity" , 15.00, Colors.Rune.infinity , arrayOf(Biomes.field_203617_W                                            ), RuneAltarDimensions.infinity ), runeKits)
    
    /*
     *
     *
     *  Jewelcrafting
     *
     */
    // Gem Kits
    /** Gems */
    val kit_opal                             = ItemLibrary.register(GemItemKit("opal"      , 01.00, Colors.Gem.opal      , kit_mind.rune ), gemKits)
    // Every gem kit reads the rune item of a rune kit, so the rune kits must stay above. Reading
    // kit_mind before its own line had run would find null and throw a NullPointerException. Gem
    // order follows rune value: opal pairs with mind at 2.00, and each gem down to onyx pairs with
    // a higher-valued rune, ending at soul's 13.00.
    val kit_jade                             = ItemLibrary.register(GemItemKit("jade"      , 02.00, Colors.Gem.jade      , kit_body.rune ), gemKits)
    val kit_topaz                            = ItemLibrary.register(GemItemKit("topaz"     , 03.00, Colors.Gem.topaz     , kit_chaos.rune), gemKits)
    val kit_sapphire                         = ItemLibrary.register(GemItemKit("sapphire"  , 04.00, Colors.Gem.sapphire  , kit_astral.rune), gemKits)
    val kit_emerald                          = ItemLibrary.register(GemItemKit("emerald"   , 05.00, Colors.Gem.emerald   , kit_nature.rune), gemKits)
    val kit_ruby                             = ItemLibrary.register(GemItemKit("ruby"      , 06.00, Colors.Gem.ruby      , kit_law.rune  ), gemKits)
    val kit_diamond                          = ItemLibrary.register(GemItemKit("diamond"   , 07.00, Colors.Gem.diamond   , kit_death.rune ), gemKits)
    val kit_dragonstone                      = ItemLibrary.register(GemItemKit("dragonstone" , 08.00, Colors.Gem.dragonstone , kit_blood.rune ), gemKits)
    val kit_onyx                             = ItemLibrary.register(GemItemKit("onyx"      , 09.00, Colors.Gem.onyx      , kit_soul.rune ), gemKits)
    
    // Crafting
    val item_wool_ball                       = pre          (Item(Props.crafting), "item_wool_ball")
    
    // Fletching
    val item_bowstring                       = pre          (Item(Props.fletching), "item_bowstring")
    /*
     * Arrow shaft.
     */
    val item_arrowshaft                      = pre          (Item(Props.fletching), "item_arrowshaft")
    /*
     * Javelin shaft.
     */
    val item_javelin_shaft                   = pre          (Item(Props.fletching), "item_javelin_shaft")
    /*
     * Crossbow stock.
     */
    val item_crossbow_stock                  = pre          (Item(Props.fletching), "item_crossbow_stock")
    
    // Moulds
    /*
     * Casting mould.
     */
    val item_mould_ring                      = pre          (ItemArtisan(Props.crafting.func_200918_c(250)), "item_mould_ring")
    /*
     * Casting mould.
     */
    val item_mould_necklace                  = pre          (ItemArtisan(Props.crafting.func_200918_c(250)), "item_mould_necklace")
    /*
     * Casting mould.
     */
    val item_mould_bracelet                  = pre          (ItemArtisan(Props.crafting.func_200918_c(250)), "item_mould_bracelet")
    /*
     * Casting mould.
     */
    val item_mould_amulet                    = pre          (ItemArtisan(Props.crafting.func_200918_c(250)), "item_mould_amulet")
    
    /**
     * The String and the biome array travel together. Pair equality compares the arrays by
     * identity, not by content. The array itself stays mutable through this reference.
     * Pairs a String with an array of biomes. Arrays are mutable, so changing an element of the
     * array changes what every holder of this Pair sees.
     */
    val oceans                               = "guide.fishing.oceans" to arrayOf(Biomes.field_76771_b, Biomes.field_203614_T, Biomes.field_203616_V, Biomes.field_203615_U, Biomes.field_76776_l, Biomes.field_150575_M, Biomes.field_203617_W, Biomes.field_203619_Y, Biomes.field_203618_X, Biomes.field_203620_Z)
    // The river list holds a single biome. Neither oceans nor rivers is read by the fish kits,
    // which take FishingBiomeGroup values instead.
    val rivers                               = "guide.fishing.rivers" to arrayOf(Biomes.field_76781_i)
    
    /*
     *
     *
     *  Fishing
     *
     */
    // Fish Kits
    val kit_shrimp                           = ItemLibrary.register(FishItemKit("shrimp", 01.00, item_fishing_small_net, Blocks.field_150355_j, FishingBiomeGroup.availableInOceans), fishKits)
    // The only fish kit given FishingBiomeGroup.unavailableInOceans. Every fish kit passes the
    // same block, Blocks.field_150355_j, so kits differ only in name, value, tool and biome group.
    val kit_crayfish                         = ItemLibrary.register(FishItemKit("crayfish", 01.00, item_fishing_cage, Blocks.field_150355_j, FishingBiomeGroup.unavailableInOceans), fishKits)
    val kit_sardine                          = ItemLibrary.register(FishItemKit("sardine", 02.00, item_fishing_bait_rod, Blocks.field_150355_j, FishingBiomeGroup.availableInOceans), fishKits)
    val kit_herring                          = ItemLibrary.register(FishItemKit("herring", 03.00, item_fishing_bait_rod, Blocks.field_150355_j, FishingBiomeGroup.availableInOceans), fishKits)
    // Anchovies and mackerel share 4.00, and cod and pike share 6.00. The small net serves shrimp,
    // anchovies and monkfish.
    val kit_anchovies                        = ItemLibrary.register(FishItemKit("anchovies", 04.00, item_fishing_small_net, Blocks.field_150355_j, FishingBiomeGroup.availableInOceans), fishKits)
    val kit_mackerel                         = ItemLibrary.register(FishItemKit("mackerel", 04.00, item_fishing_big_net, Blocks.field_150355_j, FishingBiomeGroup.availableInOceans), fishKits)
    // Trout, pike and salmon are the only kits in FishingBiomeGroup.availableInRivers.
    val kit_trout                            = ItemLibrary.register(FishItemKit("trout", 05.00, item_fishing_lure_rod, Blocks.field_150355_j, FishingBiomeGroup.availableInRivers), fishKits)
    val kit_cod                              = ItemLibrary.register(FishItemKit("cod", 06.00, item_fishing_big_net, Blocks.field_150355_j, FishingBiomeGroup.availableInOceans), fishKits)
    val kit_pike                             = ItemLibrary.register(FishItemKit("pike", 06.00, item_fishing_bait_rod, Blocks.field_150355_j, FishingBiomeGroup.availableInRivers), fishKits)
    val kit_salmon                           = ItemLibrary.register(FishItemKit("salmon", 07.00, item_fishing_lure_rod, Blocks.field_150355_j, FishingBiomeGroup.availableInRivers), fishKits)
    val kit_tuna                             = ItemLibrary.register(FishItemKit("tuna", 08.00, item_fishing_harpoon, Blocks.field_150355_j, FishingBiomeGroup.availableInOceans), fishKits)
    val kit_lobster                          = ItemLibrary.register(FishItemKit("lobster", 09.00, item_fishing_cage, Blocks.field_150355_j, FishingBiomeGroup.availableInOceans), fishKits)
    val kit_bass                             = ItemLibrary.register(FishItemKit("bass", 10.00, item_fishing_big_net, Blocks.field_150355_j, FishingBiomeGroup.availableInOceans), fishKits)
    val kit_swordfish                        = ItemLibrary.register(FishItemKit("swordfish", 11.00, item_fishing_harpoon, Blocks.field_150355_j, FishingBiomeGroup.availableInOceans), fishKits)
    val kit_monkfish                         = ItemLibrary.register(FishItemKit("monkfish", 13.00, item_fishing_small_net, Blocks.field_150355_j, FishingBiomeGroup.availableInOceans), fishKits)
    // Shark's 17.00 is the highest fish value; the next highest is monkfish at 13.00.
    val kit_shark                            = ItemLibrary.register(FishItemKit("shark", 17.00, item_fishing_harpoon, Blocks.field_150355_j, FishingBiomeGroup.availableInOceans), fishKits)
    
    /*
     *
     *
     *  Hunter
     *
     */
    /*
     * Birds
     */
    val item_raw_bird                        = pre          (Item(Props.cooking), "item_raw_bird")
    // setHealing runs inside also, on the bare Item, before pre and tint receive it. The raw bird
    // gets no healing value here, and postInit registers the cooking recipe between the two.
    val item_cooked_bird                     = tint         (pre(Item(Props.cooking).also{ setHealing(it, 60.0f) }, "item_cooked_bird"), Colors.FOOD_COOKED)
    // Six feathers share one construction and differ only in name and tint colour.
    val item_feather_red                     = tint         (pre(Item(Props.fletching), "item_feather_red"), Colors.COLOR_RED)
    val item_feather_yellow                  = tint         (pre(Item(Props.fletching), "item_feather_yellow"), Colors.COLOR_YELLOW)
    val item_feather_orange                  = tint         (pre(Item(Props.fletching), "item_feather_orange"), Colors.COLOR_ORANGE)
    val item_feather_blue                    = tint         (pre(Item(Props.fletching), "item_feather_blue"), Colors.COLOR_BLUE)
    val item_feather_green                   = tint         (pre(Item(Props.fletching), "item_feather_green"), Colors.COLOR_GREEN)
    val item_feather_cyan                    = tint         (pre(Item(Props.fletching), "item_feather_cyan"), Colors.COLOR_CYAN)
    /*
     * Kebbit
     */
    val item_raw_kebbit                      = pre          (Item(Props.cooking), "item_raw_kebbit")
    // Like the cooked bird, healing is set before registration; kebbit's 80.0f is the value its
    // cooking recipe also passes in postInit.
    val item_cooked_kebbit                   = tint         (pre(Item(Props.cooking).also{ setHealing(it, 80.0f) }, "item_cooked_kebbit"), Colors.FOOD_COOKED)
    
    /*
     *
     *
     *  Herblore
     *
     */
    // Herb Kits
    /** Herbs */
    /*
     * Herbs
     */
    val kit_guam                             = ItemLibrary.register(HerbItemKit("guam", 01.00, Colors.Herb.guam), herbKits)
    // Herb values rise by exactly 1.00 per kit, from guam at 1.00 to fellstalk at 16.00, in
    // declaration order.
    val kit_marrentill                       = ItemLibrary.register(HerbItemKit("marrentill", 02.00, Colors.Herb.marrentill), herbKits)
    val kit_tarromin                         = ItemLibrary.register(HerbItemKit("tarromin", 03.00, Colors.Herb.tarromin), herbKits)
    val kit_harralander                      = ItemLibrary.register(HerbItemKit("harralander", 04.00, Colors.Herb.harralander), herbKits)
    val kit_ranarr                           = ItemLibrary.register(HerbItemKit("ranarr", 05.00, Colors.Herb.ranarr), herbKits)
    val kit_toadflax                         = ItemLibrary.register(HerbItemKit("toadflax", 06.00, Colors.Herb.toadflax), herbKits)
    val kit_irit                             = ItemLibrary.register(HerbItemKit("irit", 07.00, Colors.Herb.irit), herbKits)
    val kit_wergali                          = ItemLibrary.register(HerbItemKit("wergali", 08.00, Colors.Herb.wergali), herbKits)
    val kit_avantoe                          = ItemLibrary.register(HerbItemKit("avantoe", 09.00, Colors.Herb.avantoe), herbKits)
    val kit_kwuarm                           = ItemLibrary.register(HerbItemKit("kwuarm", 10.00, Colors.Herb.kwuarm), herbKits)
    val kit_snapdragon                       = ItemLibrary.register(HerbItemKit("snapdragon", 11.00, Colors.Herb.snapdragon), herbKits)
    val kit_cadantine                        = ItemLibrary.register(HerbItemKit("cadantine", 12.00, Colors.Herb.cadantine), herbKits)
    val kit_lantadyme                        = ItemLibrary.register(HerbItemKit("lantadyme", 13.00, Colors.Herb.lantadyme), herbKits)
    val kit_dwarfweed                        = ItemLibrary.register(HerbItemKit("dwarfweed", 14.00, Colors.Herb.dwarfweed), herbKits)
    val kit_torstol                          = ItemLibrary.register(HerbItemKit("torstol", 15.00, Colors.Herb.torstol), herbKits)
    val kit_fellstalk                        = ItemLibrary.register(HerbItemKit("fellstalk", 16.00, Colors.Herb.fellstalk), herbKits)
    
    /*
     * Potions
     */
    val item_empty_vial                      = pre          (ItemEmptyVial(ItemGroups.herblore.props), "item_empty_vial")
    
    // registerLiquids later registers this item as a herblore liquid with Colors.Liquid.water, the
    // same colour this tint uses for its second layer.
    val item_liquid_water                    = tint         (pre(Item(ItemGroups.herblore.props), "item_liquid_water"), LayerColorHandler.WHITE, Colors.Liquid.water)
    
    /*
     *
     *  Cooking
     *
     */
    /** Fruits */
    /*
     * Fruit
     */
    val kit_apple                            = ItemLibrary.register(FruitItemKit("apple", 01.00, ::kitAppleMapper, Colors.Fruit.apple), fruitKits)
    // Each fruit kit takes its own mapper function reference. Values rise by 1.00, from apple to
    // coconut.
    val kit_banana                           = ItemLibrary.register(FruitItemKit("banana", 02.00, ::kitBananaMapper, Colors.Fruit.banana), fruitKits)
    val kit_orange                           = ItemLibrary.register(FruitItemKit("orange", 03.00, ::kitOrangeMapper, Colors.Fruit.orange), fruitKits)
    val kit_cherry                           = ItemLibrary.register(FruitItemKit("cherry", 04.00, ::kitCherryMapper, Colors.Fruit.cherry), fruitKits)
    val kit_curry                            = ItemLibrary.register(FruitItemKit("curry", 05.00, ::kitCurryMapper, Colors.Fruit.curry), fruitKits)
    val kit_pineapple                        = ItemLibrary.register(FruitItemKit("pineapple", 06.00, ::kitPineappleMapper, Colors.Fruit.pineapple), fruitKits)
    val kit_papaya                           = ItemLibrary.register(FruitItemKit("papaya", 07.00, ::kitPapayaMapper, Colors.Fruit.papaya), fruitKits)
    val kit_coconut                          = ItemLibrary.register(FruitItemKit("coconut", 08.00, ::kitCoconutMapper, Colors.Fruit.coconut), fruitKits)
    
    /*
     *
     *  Potion making
     *
     */
    // Each potion is built with the item one step below it: 4 → 3 → 2 → 1 → item_empty_vial, so
    // these lines must stay in ascending order. Only item_potion_1 passes false as a fourth
    // argument. Only item_potion_4 uses the herblore group's properties; 1 to 3 use Props.empty.
    /** Potions */
    /*
     * Potion
     */
    val item_potion_1                        = tint         (pre(ItemPotion(Props.empty, 1, item_empty_vial, false), "item_potion_1"), PotionColorHandler)
    val item_potion_2                        = tint         (pre(ItemPotion(Props.empty, 2, item_potion_1), "item_potion_2"), PotionColorHandler)
    val item_potion_3                        = tint         (pre(ItemPotion(Props.empty, 3, item_potion_2), "item_potion_3"), PotionColorHandler)
    val item_potion_4                        = tint         (pre(ItemPotion(ItemGroups.herblore.props, 4, item_potion_3), "item_potion_4"), PotionColorHandler)
    
    /*
     *
     *
     *  Farming
     *
     */
    // The third argument never falls as the value rises: 4 for the first four crops, then 5, 6, 6
    // and 8.
    /** Crops */
    /*
     * Crop
     */
    val kit_onion                            = ItemLibrary.register(CropItemKit("onion", 01.00, 4, Colors.Crop.onion), cropKits)
    val kit_flax                             = ItemLibrary.register(CropItemKit("flax", 01.30, 4, Colors.Crop.flax), cropKits)
    val kit_cabbage                          = ItemLibrary.register(CropItemKit("cabbage", 01.50, 4, Colors.Crop.cabbage), cropKits)
    val kit_tomato                           = ItemLibrary.register(CropItemKit("tomato", 01.70, 4, Colors.Crop.tomato), cropKits)
    val kit_sweetcorn                        = ItemLibrary.register(CropItemKit("sweetcorn", 02.20, 5, Colors.Crop.sweetcorn), cropKits)
    val kit_limpwurt                         = ItemLibrary.register(CropItemKit("limpwurt", 03.00, 6, Colors.Crop.limpwurt), cropKits)
    val kit_strawberry                       = ItemLibrary.register(CropItemKit("strawberry", 03.60, 6, Colors.Crop.strawberry), cropKits)
    val kit_snapegrass                       = ItemLibrary.register(CropItemKit("snapegrass", 09.00, 8, Colors.Crop.snapegrass), cropKits)
    
    /** Berries */
    /*
     * Berries
     */
    val kit_redberry                         = ItemLibrary.register(BerryItemKit("redberry", 02.00, 5, Colors.Bush.red), berryKits)
    // The third integer runs 5, 6 and 7, then stays at 8 from jangerberry on. Values rise by 1.00,
    // from redberry at 2.00 to blackberry at 10.00.
    val kit_cadavaberry                      = ItemLibrary.register(BerryItemKit("cadavaberry", 03.00, 6, Colors.Bush.cadava), berryKits)
    val kit_dwellberry                       = ItemLibrary.register(BerryItemKit("dwellberry", 04.00, 7, Colors.Bush.dwell), berryKits)
    val kit_jangerberry                      = ItemLibrary.register(BerryItemKit("jangerberry", 05.00, 8, Colors.Bush.janger), berryKits)
    val kit_whiteberry                       = ItemLibrary.register(BerryItemKit("whiteberry", 06.00, 8, Colors.Bush.white), berryKits)
    val kit_poisonivy                        = ItemLibrary.register(BerryItemKit("poisonivy", 07.00, 8, Colors.Bush.poisonivy), berryKits)
    val kit_raspberry                        = ItemLibrary.register(BerryItemKit("raspberry", 08.00, 8, Colors.Bush.rasp), berryKits)
    val kit_blueberry                        = ItemLibrary.register(BerryItemKit("blueberry", 09.00, 8, Colors.Bush.blue), berryKits)
    val kit_blackberry                       = ItemLibrary.register(BerryItemKit("blackberry", 10.00, 8, Colors.Bush.black), berryKits)
    
    /** Bird nests */
    /*
     * Empty bird nest.
     */
    val item_empty_nest                      = pre          (Item(ItemGroups.farming.props), "item_empty_nest")
    // The seed nest is an ItemBirdNest, while the empty nest above is a plain Item; both use the
    // farming group's properties.
    val item_seed_nest                       = pre          (ItemBirdNest(ItemGroups.farming.props), "item_seed_nest")
    
    // The ring, necklace, bracelet and amulet are equippable and receive JewelryEquipmentDetails
    // inside also, after tint has returned. The unstrung amulet below is a plain ItemJewelry with
    // no slot and no equipment details.
    val item_ring                            = tint         (pre(ItemEquippableJewelry(ItemGroups.jewelry.props.func_200917_a(1), EquipmentSlot.HAND, HandJewelryRenderer("ring")), "item_ring"), JewelryColorHandler).also { it.setEquipmentDetails(JewelryEquipmentDetails) }
    val item_necklace                        = tint         (pre(ItemEquippableJewelry(ItemGroups.jewelry.props.func_200917_a(1), EquipmentSlot.NECK, NeckJewelryRenderer()), "item_necklace"), JewelryColorHandler).also { it.setEquipmentDetails(JewelryEquipmentDetails) }
    // Shares the HAND slot with the ring. Only the name given to HandJewelryRenderer tells their
    // rendering apart.
    val item_bracelet                        = tint         (pre(ItemEquippableJewelry(ItemGroups.jewelry.props.func_200917_a(1), EquipmentSlot.HAND, HandJewelryRenderer("bracelet")), "item_bracelet"), JewelryColorHandler).also { it.setEquipmentDetails(JewelryEquipmentDetails) }
    
    val item_unstrung_amulet                 = tint         (pre(ItemJewelry(ItemGroups.jewelry.props), "item_unstrung_amulet"), JewelryColorHandler)
    // The amulet's NeckJewelryRenderer is given 0xFFFFFF, while the necklace's is built with no
    // argument.
    val item_amulet                          = tint         (pre(ItemEquippableJewelry(ItemGroups.jewelry.props.func_200917_a(1), EquipmentSlot.NECK, NeckJewelryRenderer(0xFFFFFF)), "item_amulet"), JewelryColorHandler).also { it.setEquipmentDetails(JewelryEquipmentDetails) }
    
    /*
     *
     *
     *  Prayer
     *
     */
    // Prayer rewards range from 4.0 to 72.0. Common, burnt and wolf bones all give 4.5.
    /** Ashes */
    val item_ashes_impious                   = pre          (ItemAshes(Props.magic, SkillRequirements().reward(Skills.PRAYER,   4.0)), "item_ashes_impious")
    val item_ashes_accursed                  = pre          (ItemAshes(Props.magic, SkillRequirements().reward(Skills.PRAYER,  12.5)), "item_ashes_accursed")
    val item_ashes_infernal                  = pre          (ItemAshes(Props.magic, SkillRequirements().reward(Skills.PRAYER,  62.5)), "item_ashes_infernal")
    /** Bones */
    val item_bones_common                    = pre          (ItemBones(Props.magic, SkillRequirements().reward(Skills.PRAYER,   4.5)), "item_bones_common")
    val item_bones_burnt                     = pre          (ItemBones(Props.magic, SkillRequirements().reward(Skills.PRAYER,   4.5)), "item_bones_burnt")
    val item_bones_wolf                      = pre          (ItemBones(Props.magic, SkillRequirements().reward(Skills.PRAYER,   4.5)), "item_bones_wolf")
    // Bat bones are the only bones between the common value 4.5 and big bones at 15.0.
    val item_bones_bat                       = pre          (ItemBones(Props.magic, SkillRequirements().reward(Skills.PRAYER,  5.25)), "item_bones_bat")
    val item_bones_big                       = pre          (ItemBones(Props.magic, SkillRequirements().reward(Skills.PRAYER,  15.0)), "item_bones_big")
    val item_bones_dragon                    = pre          (ItemBones(Props.magic, SkillRequirements().reward(Skills.PRAYER,  72.0)), "item_bones_dragon")
    
    /*
     *
     *
     *  Magic
     *
     */
    // Both staffs get the same weapon details (false, 60, main hand), while item_staff_ancient
    // below uses 48. The details are set in apply, after tint and pre have returned the item.
    val item_staff                           = tint         (pre(ItemStaff(ItemGroups.magicWeapons.props.func_200917_a(1)), "item_staff"), StaffColorHandler).apply {
        setWeaponDetails(StaticWeaponDetails(false, 60, Hand.MAIN_HAND))
        setEquipmentDetails(StaffEquipmentDetails)
    }
    val item_elemental_staff                 = tint         (pre(ItemElementalStaff(ItemGroups.magicWeapons.props.func_200917_a(1)), "item_elemental_staff"), ElementalStaffColorHandler).apply {
        setWeaponDetails(StaticWeaponDetails(false, 60, Hand.MAIN_HAND))
        setEquipmentDetails(ElementalStaffEquipmentDetails)
    }
    
    // A plain Item. It is not an ItemPouch and is never added to pouches.
    val item_empty_pouch                     = pre          (Item(Props.magic), "item_empty_pouch")
    /** Mage bank */
    val item_spirit_shard                    = pre          (Item(Props.magic), "item_spirit_shard")
    // The four charms are plain magic-group items with no behaviour of their own here.
    val item_charm_gold                      = pre          (Item(Props.magic), "item_charm_gold")
    val item_charm_green                     = pre          (Item(Props.magic), "item_charm_green")
    val item_charm_crimson                   = pre          (Item(Props.magic), "item_charm_crimson")
    val item_charm_blue                      = pre          (Item(Props.magic), "item_charm_blue")
    
    val item_sand_bucket                     = pre          (ItemSandBucket(Props.crafting), "item_sand_bucket")
    
    /*
     *
     *
     *  Crafting
     *
     */
    val seaweed                              = SeaweedItemKit("seaweed", 3.3, Colors.COLOR_CYAN)
    /** Glassblowing */
    val item_soda_ash                        = pre          (Item(Props.crafting), "item_soda_ash")
    // Soda ash and molten glass are plain crafting items with no recipe set up in this object.
    val item_molten_glass                    = pre          (Item(Props.crafting), "item_molten_glass")
    
    /*
     *
     *
     *  Construction
     *
     */
    val item_construction_prefab             = pre          (ItemConstructionPrefab(Props.fletching), "item_construction_prefab")
    
    // The spell tablet's colours come from its own SpellTabletColorHandler rather than a fixed
    // colour.
    val item_spell_tablet                    = tint         (pre(ItemSpellTablet(Props.magic), "item_spell_tablet"), SpellTabletColorHandler)
    
    /*
     *
     *
     *  Weapons
     *
     */
    // A plain Item whose combat data is attached afterwards in apply, through weapon and
    // setSpecialAttack.
    /** From drops */
    val item_abyssal_whip                    = pre          (Item(ItemGroups.meleeWeapons.props.func_200917_a(1)), "item_abyssal_whip").apply {
        // weapon receives Skills.ATTACK, 70 and 48, plus the stats function by name. The special
        // attack is then attached to the same item.
        weapon(Skills.ATTACK, 70, 48, weaponStats = ::abyssalWhipWeapon)
        setSpecialAttack(EnergyDrainSpecialAttack)
    }
    
    // One Properties value, with 50_000 chained on, is passed to all six barrows kits and to each
    // of their weapon constructors, so every one of them receives the same reference.
    val barrowsProps                         = ItemGroups.barrowsItems.props.func_200918_c(50_000)
    // Ahrim and Karil pass a mapper value (AhrimMapper, KarilMapper), while the other four pass
    // function references. Each kit also takes its own passive effect and a weapon instance built
    // here.
    val kit_ahrim                            = ItemLibrary.register(BarrowsItemKit(barrowsProps, "ahrim"  , BlightedAura   , ItemStaffBasic(barrowsProps), ::ahrimFactory  , AhrimMapper  ), barrowsKits)
    val kit_dharok                           = ItemLibrary.register(BarrowsItemKit(barrowsProps, "dharok" , WretchedStrength, ItemMeleeWeapon(barrowsProps), ::dharokFactory , ::dharokMapper ), barrowsKits)
    val kit_guthan                           = ItemLibrary.register(BarrowsItemKit(barrowsProps, "guthan" , Infestation     , ItemMeleeWeapon(barrowsProps), ::guthanFactory , ::guthanMapper ), barrowsKits)
    // Karil's launcher uses ProjectileType.BOLT_RACK, the same type as item_barrows_bolt_rack
    // below, with 2.5f and 48.
    val kit_karil                            = ItemLibrary.register(BarrowsItemKit(barrowsProps, "karil" , TaintedShot      , ItemProjectileLauncher(barrowsProps, ProjectileType.BOLT_RACK, 2.5f, 48), ::karilFactory, KarilMapper), barrowsKits)
    val kit_torag                            = ItemLibrary.register(BarrowsItemKit(barrowsProps, "torag"  , Corruption      , ItemMeleeWeapon(barrowsProps), ::toragFactory  , ::toragMapper  ), barrowsKits)
    val kit_verac                            = ItemLibrary.register(BarrowsItemKit(barrowsProps, "verac"  , Defiler         , ItemMeleeWeapon(barrowsProps), ::veracFactory  , ::veracMapper  ), barrowsKits)
    
    // equipment receives Skills.RANGED and 70, and takes its stats from barrowsBoltRackEquipment.
    // registerGuides adds a wielding guide for this item under the barrows category.
    val item_barrows_bolt_rack               = pre          (ItemAmmo(ItemGroups.barrowsItems.props, ProjectileType.BOLT_RACK, Colors.Metal.barrows), "item_barrows_bolt_rack").apply {
        equipment(Skills.RANGED, 70, statsOverride = ::barrowsBoltRackEquipment)
    }
    
    // Tinted with Colors.Metal.barrows, the same colour the bolt rack passes to ItemAmmo.
    val item_bar_ancient                     = tint         (pre(Item(ItemGroups.barrowsItems.props), "item_bar_ancient"), Colors.Metal.barrows)
    // Unlike item_staff and item_elemental_staff, this staff is not tinted and passes 48 rather
    // than 60 to StaticWeaponDetails.
    val item_staff_ancient                   = pre          (ItemStaffBasic(ItemGroups.magicWeapons.props.func_200917_a(1)), "item_staff_ancient").apply {
        setWeaponDetails(StaticWeaponDetails(false, 48, Hand.MAIN_HAND))
        // The requirements pair ATTACK with 50 and MAGIC with 50, and ancientStaffCheck is passed
        // as an extra check beside them.
        setEquipmentDetails(StaticEquipmentDetails(SkillRequirements(Skills.ATTACK to 50, Skills.MAGIC to 50), ::ancientStaffCheck))
    }
    
    /*
     *
     *
     *  Armors
     *
     */
    // Boots, raiment and
    // hood share the "ghostly_main" texture name, while robe and gloves have their own. The
    // trailing numbers run 2, 4, 5, 3, 2, and 5 for the mantle.
    /** From drops */
    val item_boots                           = ItemLibrary.ghostlyEquipment(pre(ItemUndecoratableArmor(ItemGroups.magicArmor.props.func_200917_a(1), EquipmentSlot.FEET  , UndecoratedEquipmentRenderer("ghostly_main"      , true, ::bootsTextureFactory  )), "item_boots_ghostly")  , 2)
    val item_robe                            = ItemLibrary.ghostlyEquipment(pre(ItemUndecoratableArmor(ItemGroups.magicArmor.props.func_200917_a(1), EquipmentSlot.LEGS  , UndecoratedEquipmentRenderer("ghostly_legs"      , true, ::robeTextureFactory   )), "item_robe_ghostly")   , 4)
    val item_raiment                         = ItemLibrary.ghostlyEquipment(pre(ItemUndecoratableArmor(ItemGroups.magicArmor.props.func_200917_a(1), EquipmentSlot.CHEST , UndecoratedEquipmentRenderer("ghostly_main"      , true, ::raimentTextureFactory)), "item_raiment_ghostly"), 5)
    val item_hood                            = ItemLibrary.ghostlyEquipment(pre(ItemUndecoratableArmor(ItemGroups.magicArmor.props.func_200917_a(1), EquipmentSlot.HEAD  , UndecoratedEquipmentRenderer("ghostly_main"      , true, ::hoodTextureFactory   )), "item_hood_ghostly")   , 3)
    // The gloves use the GLOVES slot, and their texture name, ghostly_gloves, is distinct from the
    // others.
    val item_gloves                          = ItemLibrary.ghostlyEquipment(pre(ItemUndecoratableArmor(ItemGroups.magicArmor.props.func_200917_a(1), EquipmentSlot.GLOVES, UndecoratedEquipmentRenderer("ghostly_gloves"    , true, ::glovesTextureFactory )), "item_gloves_ghostly") , 2)
    
    // Given 5 like the raiment.
    val item_mantle                          = ItemLibrary.ghostlyEquipment(pre(ItemUndecoratableCape(ItemGroups.magicArmor.props.func_200917_a(1), "ghostly_cape", 0xFFFFFF, true), "item_mantle_ghostly"), 5)
    
    // Built as an ItemMeleeWeapon but placed in the melee armour group.
    val item_antidragon_shield               = pre          (ItemMeleeWeapon(ItemGroups.meleeArmor.props.func_200917_a(1)), "item_antidragon_shield").apply {
        // The only weapon here bound to Hand.OFF_HAND; it passes Skills.DEFENCE, 0, 72 and false
        // before the hand.
        weapon(Skills.DEFENCE, 0, 72, false, Hand.OFF_HAND, ::antidragonShieldWeapon)
    }
    
    // Declared above the init block that fills it, because that block runs at this point in the
    // initialisation order and would find null otherwise.
    val skillCapes                           = HashMap<SkillBase, Item>()
    
    init {
        // One cape is built per skill that Skills.forEach visits, at this point in the object's
        // initialisation. If a skill were visited twice, the later cape would replace the earlier
        // one in the map, though both items would have been built.
        Skills.forEach{ skillCapes[it] = skillCape(ItemGroups.magic, it) }
    }
    
    init {
        // This mapper is added during object initialisation, and postInit adds
        // ItemLibraryPostInitMapper later, so this object contributes two mappers.
        ItemValueMappers.addMapper(::itemValueMapper)
    }
    
    // Banknote
    val item_banknote                        = tint         (pre(ItemBanknote(Item.Properties().func_200917_a(1)), "item_banknote"), BanknoteColorHandler)
    
    // Pouches
    val pouches                              = ArrayList<ItemPouch>()
    
    // pouches must be declared above, since pouch adds each new ItemPouch to it. Each call passes
    // its skills as an array, which the array overload spreads into the vararg pouch. Example: the
    // mining pouch has 9 slots and requires MINING at 15.
    val item_pouch_mining                    = ItemLibrary.pouch("mining", ItemGroups.smithing, 9, Colors.Skill.mining, arrayOf(Skills.MINING), PouchChecks::miningPouchCheck)
    val item_pouch_smithing                  = ItemLibrary.pouch("smithing", ItemGroups.smithing, 9, Colors.Skill.smithing, arrayOf(Skills.SMITHING), PouchChecks::smithingPouchCheck)
    
    val item_pouch_woodcutting               = ItemLibrary.pouch("woodcutting", ItemGroups.fletching, 18, Colors.Skill.woodcutting, arrayOf(Skills.WOODCUTTING), PouchChecks::woodcuttingPouchCheck)
    val item_pouch_fletching                 = ItemLibrary.pouch("fletching", ItemGroups.fletching, 18, Colors.Skill.fletching, arrayOf(Skills.FLETCHING), PouchChecks::fletchingPouchCheck)
    // Woodcutting, fletching and construction pouches all sit in the fletching group with 18 slots
    // each.
    val item_pouch_construction              = ItemLibrary.pouch("construction", ItemGroups.fletching, 18, Colors.Skill.construction, arrayOf(Skills.CONSTRUCTION), PouchChecks::constructionPouchCheck)
    
    val item_pouch_crafting                  = ItemLibrary.pouch("crafting", ItemGroups.crafting, 18, Colors.Skill.crafting, arrayOf(Skills.CRAFTING), PouchChecks::craftingPouchCheck)
    
    val item_pouch_runecrafting              = ItemLibrary.pouch("runecrafting", ItemGroups.runecrafting, 9, Colors.Skill.runecrafting, arrayOf(Skills.RUNECRAFTING), PouchChecks::runecraftingPouchCheck)
    
    // Farming is the only non-combat pouch with 36 slots; the other slot counts are 9 and 18.
    val item_pouch_farming                   = ItemLibrary.pouch("farming", ItemGroups.farming, 36, Colors.Skill.farming, arrayOf(Skills.FARMING), PouchChecks::farmingPouchCheck)
    val item_pouch_herblore                  = ItemLibrary.pouch("herblore", ItemGroups.herblore, 18, Colors.Skill.herblore, arrayOf(Skills.HERBLORE), PouchChecks::herblorePouchCheck)
    
    val item_pouch_fishing                   = ItemLibrary.pouch("fishing", ItemGroups.cooking, 9, Colors.Skill.fishing, arrayOf(Skills.FISHING), PouchChecks::fishingPouchCheck)
    val item_pouch_food                      = ItemLibrary.pouch("food", ItemGroups.cooking, 9, Colors.Skill.cooking, arrayOf(Skills.COOKING), PouchChecks::foodPouchCheck)
    
    // The melee pouch lists three skills, so it requires ATTACK, STRENGTH and DEFENCE at 15, and
    // registerGuides makes one guide for each of the three.
    val item_pouch_melee                     = ItemLibrary.pouch("melee", ItemGroups.meleeWeapons, 36, Colors.Skill.attack, arrayOf(Skills.ATTACK, Skills.STRENGTH, Skills.DEFENCE), PouchChecks::meleePouchCheck)
    // The ranged and magic pouches both include DEFENCE beside their main skill.
    val item_pouch_ranged                    = ItemLibrary.pouch("ranged", ItemGroups.rangedWeapons, 36, Colors.Skill.ranged, arrayOf(Skills.RANGED, Skills.DEFENCE), PouchChecks::rangedPouchCheck)
    val item_pouch_magic                     = ItemLibrary.pouch("magic", ItemGroups.magicWeapons, 36, Colors.Skill.magic, arrayOf(Skills.MAGIC, Skills.DEFENCE), PouchChecks::magicPouchCheck)
    
    
    // ToolType-specifics
    /**
     * An Array has a fixed size once assigned.
     */
    val quarryBlocks                         = arrayOf(Blocks.field_150348_b, Blocks.field_150377_bs, Blocks.field_150424_aL, Blocks.field_196656_g, Blocks.field_196650_c, Blocks.field_196654_e, Blocks.field_150346_d, Blocks.field_150354_m, Blocks.field_196611_F, Blocks.field_150322_A, Blocks.field_180395_cM, Blocks.field_196658_i, Blocks.field_196661_l, Blocks.field_150391_bh, Blocks.field_185774_da)

    // Sets the registry name before appending, so every block in blocks already carries its name
    // when onRegisterBlocks hands the list over. The list does not check for duplicates, so a
    // block passed twice is appended twice. apply returns the block itself, so callers keep its
    // exact type.
    fun preRegisterBlock(entry: Block, name: ResourceLocation) = entry.apply {
        setRegistryName(name)
        blocks.add(this)
    }


    // Same pattern as preRegisterBlock, for items. registerItemBlocks passes this list to the item
    // registry event in insertion order.
    fun preRegisterItem(entry: Item, name: ResourceLocation) = entry.apply {
        setRegistryName(name)
        items.add(this)
    }

    // Creates a kit system and records it in kitSystems
    private fun <K : ItemKit> newKitSystem(): KitSystem<K> {
        // apply returns the system after adding it, so the caller gets the same instance that
        // kitSystems holds.
        return KitSystem<K>().apply { kitSystems.add(this) }
    }

    // Registers the kit with its system and returns the kit typed as K, so each kit val keeps its
    // exact type; kit_dragon stays a MetalItemKit and can reach dagger. The member register(kit,
    // system) compiles to the same JVM signature as this extension, a kit and a system, which is
    // why that member carries @JvmName("registerKit").
    private fun <K : ItemKit> K.register(system: KitSystem<K>): K {
        return this.apply { system.register(this) }//return kit
    }

    /*
     * The forms the vals above call these helpers in: `ItemLibrary.register(kit, system)`,
     * `ItemLibrary.ghostlyEquipment(item, value)`, `ItemLibrary.pouch(..., arrayOf(skills), check)`
     * and the utility properties read as properties.
     */
    @JvmName("registerKit") private fun <K : ItemKit> register(kit: K, system: KitSystem<K>): K = kit.register(system)

    // The extension T.ghostlyEquipment(value) compiles to a method taking the item and an Int, the
    // same signature as this member, so @JvmName renames this one. Callers get the same item back,
    // still typed as T.
    @JvmName("ghostlyEquipmentOf") private fun <T : Item> ghostlyEquipment(item: T, value: Int): T = item.ghostlyEquipment(value)

    // A vararg parameter compiles to an array, so this overload and the vararg pouch below would
    // share one JVM signature; @JvmName separates them. The array is spread with *, and
    // validityCheck is passed by name, as Kotlin requires for a parameter that follows a vararg.
    @JvmName("pouchOf") private fun pouch(name: String, group: ItemGroup, slotCount: Int, colors: Pair<Int, Int>, skills: Array<SkillBase>, validityCheck: (ItemStack) -> Boolean) =
        pouch(name, group, slotCount, colors, *skills, validityCheck = validityCheck)

    // These properties have only a getter and no stored value, so they have no initialisation
    // order to respect. The getter of ironUtilityProps would compile to getIronUtilityProps(), the
    // name of the function below, so @JvmName renames the getter.
    private val ironUtilityProps @JvmName("ironUtilityProps") get() = getIronUtilityProps()
    private val woodUtilityProps @JvmName("woodUtilityProps") get() = getWoodUtilityProps()
    private val unbreakableProps @JvmName("unbreakableProps") get() = getUnbreakableProps()


    // Starts a new chain from func_200945_a on each call and adds a sound type, the pair 10f and
    // 10000f, harvest level 2 and the pickaxe tool.
    private fun getIronUtilityProps() = Block.Properties.func_200945_a(Material.field_151573_f)
            .func_200947_a(SoundType.field_185852_e).func_200948_a(10f, 10000f)
            .harvestLevel(2).harvestTool(ToolType.PICKAXE)

    // Has no harvestLevel call, uses the axe tool, and passes 4f where the iron chain passes 10f.
    private fun getWoodUtilityProps() = Block.Properties.func_200945_a(Material.field_151575_d)
            .func_200947_a(SoundType.field_185848_a).func_200948_a(4f, 10000f)
            .harvestTool(ToolType.AXE)

    // Shares its material and sound with the iron chain but passes -1f, and sets no harvest tool
    // or level.
    private fun getUnbreakableProps() = Block.Properties.func_200945_a(Material.field_151573_f)
            .func_200947_a(SoundType.field_185852_e).func_200948_a(-1f, 10000f)

    // Calls equipment with Skills.DEFENCE and 0, sets defence to value inside the stats lambda,
    // and returns the item so the call can wrap pre directly. Example: item_raiment passes 5, so
    // its defence is set to 5.
    private fun <T : Item> T.ghostlyEquipment(
        value: Int
    ): T {
        equipment(
            Skills.DEFENCE, 0
        ) { defence = value }
        return this
    }

    // Names and textures come from skill.name. For a skill named cooking, the registry name would
    // be item_skill_cape_cooking and the texture rsmc:textures/models/armor/skills/cooking.png.
    private fun skillCape(group: ItemGroup, skill: SkillBase): Item {
        val name = skill.name
        val ret = tint(
            pre(
                ItemSkillCape(
                    group.props.func_200917_a(1),
                    ResourceLocation("rsmc", "textures/models/armor/skills/$name.png")
                ),
                "item_skill_cape_$name"
            ), SkillCapeColorHandler(skill)
        )
        // Each cape gets a new SkillCapeEquipmentDetails for its own skill, unlike the jewelry,
        // which all share JewelryEquipmentDetails.
        ret.setEquipmentDetails(
            SkillCapeEquipmentDetails(skill)
        )
        return ret
    }

    // Returns null for any skill that Skills.forEach did not visit when the object was
    // initialised. The lookup uses the key's equals and hashCode.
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
        // Maps each skill to 15 and spreads the pairs into SkillRequirements. For the ranged pouch
        // this gives RANGED 15 and DEFENCE 15. An empty skills argument gives a requirement with
        // no entries.
        val req = SkillRequirements(*skills.map { it to 15 }.toTypedArray())
        // The pouch gets its own new Properties with the group and 1, rather than the group's
        // props.
        return ItemPouch(
            Item.Properties()
                .func_200916_a(group)
                .func_200917_a(1),
            slotCount,
            req,
            validityCheck
        ).also {
            // The result of tint is not kept. The method returns the ItemPouch from also, typed as
            // Item, and that same object is the one stored in pouches. colors.first and
            // colors.second become the two tint colours.
            tint(pre(it, "item_pouch_$name"), colors.first, colors.second)
            pouches.add(it)
        }
    }

    // Sets healing on eight vanilla items, with values from 30F to 70F. It runs from postInit,
    // while the mod's own cooked meats get theirs during initialisation.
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
        // The three ore blocks get explicit requirements: essence with 0 and 5.0, gem with 40 and
        // 64.75, and quartz with 45 and 70.0, all under the ore category.
        GuideHelper.addBreakRequirementWithGuide(block_ore_essence, Skills.MINING, 0, 5.0, "ore")
        GuideHelper.addBreakRequirementWithGuide(block_ore_gem, Skills.MINING, 40, 64.75, "ore")
        GuideHelper.addBreakRequirementWithGuide(block_ore_quartz, Skills.MINING, 45, 70.0, "ore")
        // Every block in quarryBlocks gets the same requirement, 0 and 1.0, under the quarry
        // category.
        quarryBlocks.forEach { GuideHelper.addBreakRequirementWithGuide(it, Skills.MINING, 0, 1.0, "quarry") }
        pouches.forEach { pouch ->
            val mapped = hashMapOf<SkillBase, Pair<Int, ITextComponent>>()
            // collectRequirements fills mapped, keyed by skill. A second entry for the same skill
            // would replace the first.
            pouch.requirements.use(collectRequirements(mapped))
            // One stack is made per pouch and reused for its guides and both text components.
            val stack = pouch.getStack()
            // One guide per required skill, listing the requirements of the other skills.
            mapped.forEach { (skill, pair) ->
                val other = mapped.filterKeys { it !== skill }.values.map { it.second }
                // For the ranged pouch, mapped holds RANGED and DEFENCE, so the Ranged guide gets
                // Defence's text component in other and the Defence guide gets Ranged's.
                // filterKeys compares with !==, so only the same SkillBase instance is left out.
                // Single-skill pouches pass no extra components.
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

        // Reads kit_wood_common.planks, which is why registerGuides runs from postInit after every
        // kit system's postInit.
        val planks = kit_wood_common.planks.getStack()
        // The component is built from the block's translation key, func_149739_a, so the guide
        // title follows the block's name entry.
        val component = TranslationTextComponent(block_artisan_table.func_149739_a())
        val stack = block_artisan_table.getStack()
        // The recipe is a 3 by 3 grid read row by row: eight copies of the planks stack surround
        // Blocks.field_150462_ai in the centre. The 3, 3 that follow give the grid's size and must
        // match the array's nine entries.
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
        // A single deadfall guide with null notification, under the traps category. The bird snare
        // gets no guide here.
        Skills.HUNTER.skillGuide.addGuide(
            ItemGuide(
                0,
                block_trap_deadfall.getStack(),
                null,
                TranslationTextComponent("guide.hunter.traps.deadfall")
            ),
            "guide.hunter.traps.category"
        )
        // A title and description guide for Construction that is tied to no item.
        Skills.CONSTRUCTION.skillGuide.addGuide(
            TitledBasicGuide(
                "guide.construction.building.title",
                Skills.CONSTRUCTION,
                "guide.construction.building.description"
            )
        )

        // Builds the guide from the bolt rack's requirements, which the equipment call in its
        // apply block set to RANGED and 70.
        GuideHelper.addItemGuideFromRequirements(item_barrows_bolt_rack, "wielding", "guide.category.barrows")
    }

    // Runs every post-initialisation step in a fixed order: kits, seaweed, value mapper,
    // construction, herblore, guides, mass, vanilla food, cooking recipes and ConstructionInit.
    // Calling it twice would repeat every step, including adding ItemLibraryPostInitMapper a
    // second time.
    fun postInit() {
        // Each system runs ItemKit.postInit on each kit it holds; the systems themselves come in
        // HashSet order.
        kitSystems.forEach { it.forEach(ItemKit::postInit) }
        // seaweed is built without register and so belongs to no kit system, which is why its
        // postInit is called by hand here.
        seaweed.postInit()
        ItemValueMappers.addMapper(ItemLibraryPostInitMapper)
        registerConstructionBlocks()
        // Registers liquids, herbs and ingredients, in that order.
        registerHerbloreItems()
        registerGuides()
        // registerMass reads ForgeRegistries.BLOCKS, so it only covers blocks already in the
        // registry when postInit runs.
        registerMass()
        registerVanillaFood()
        // Hunted meat cooks as the fish that heal as much do (tier t heals 10(t + 2), needs level
        // 5(t - 1) and pays 10t + 20): bird as tier 4, kebbit as tier 6.
        CookingRecipes.register(item_raw_bird, item_cooked_bird, 15, 60.0)
        // Kebbit as tier 6 gives 10 × (6 + 2) = 80 healing, level 5 × (6 − 1) = 25 and a pay of 10
        // × 6 + 20 = 80. Bird, as tier 4, gives 60, 15 and 60, matching the call above.
        CookingRecipes.register(item_raw_kebbit, item_cooked_kebbit, 25, 80.0)
        // Runs last, after this object's own steps have all finished.
        ConstructionInit.postInit()
    }

    // Walks every registered block, keeps those whose state reports a Material identical to the
    // one given, and sets the mass on what func_199767_j returns for each. A block with an equal
    // but different Material instance is skipped.
    private fun addMassForAll(material: Material, mass: MassProvider) =
        ForgeRegistries.BLOCKS
            .filter { it.func_176223_P().func_185904_a() === material }
            .forEach { it.func_199767_j().setMass(mass) }

    // Four materials receive a mass, 0.5, 0.25, 0.1 and 0.05 in turn. Blocks of any other
    // material, material_hard_wood included, get no mass here.
    private fun registerMass() {
        // field_151573_f is the material in getIronUtilityProps and getUnbreakableProps, and
        // field_151575_d the one in getWoodUtilityProps. The utility blocks built with those props
        // therefore fall under 0.5 and 0.1 when their state reports that material.
        addMassForAll(Material.field_151573_f, StaticMass(0.5))
        addMassForAll(Material.field_151576_e, StaticMass(0.25))
        addMassForAll(Material.field_151575_d, StaticMass(0.1))
        addMassForAll(Material.field_151578_c, StaticMass(0.05))
    }

    private fun registerConstructionBlocks() {

    }

    // The liquid step runs first, so water is registered before herbs and ingredients.
    private fun registerHerbloreItems() {
        registerLiquids()
        registerHerbs()
        registerIngredients()
    }

    private fun registerLiquids() {
        // Water gets one PotionMixin whose requirements pass 0 and 50.0 to require for Herblore,
        // followed by 1, 0.0 and the water colour.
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

    /**
     * The tile entity types, each with the blocks that carry it: every tile entity of the mod is
     * made with its own. They are registered on the tile entity registry event, after the blocks.
     */
    val tile_potion_crucible = tileType("tile_potion_crucible", ::TileEntityPotionCrucible, block_potion_crucible)
    // Each type pairs a tile entity constructor with the block that was given the same constructor
    // above. The blocks must be initialised first, which holds because these vals come after them.
    val tile_charming_table = tileType("tile_charming_table", ::TileEntityCharmingTable, block_charming_table)
    val tile_artisan_table = tileType("tile_artisan_table", ::TileEntityArtisanTable, block_artisan_table)
    val tile_carpenter_table = tileType("tile_carpenter_table", ::TileEntityCarpenterTable, block_carpenter_table)
    // blocks is read once, when this property initialises, so the type includes only the BlockFire
    // or BlockBurner entries already in the list by then. If none are there, the vararg is empty
    // and the type names no blocks.
    val tile_fire = tileType("tile_fire", ::TileEntityFire, *blocks.filter { it is BlockFire || it is BlockBurner }.toTypedArray())

    // Wraps the factory in a lambda for the builder, passes the blocks through, passes null to
    // func_206865_a, and sets the registry name to rsmc:name.
    private fun <T : TileEntity> tileType(name: String, factory: () -> T, vararg blocks: Block): TileEntityType<T> =
        TileEntityType.Builder.func_223042_a({ factory() }, *blocks).func_206865_a(null).apply { setRegistryName("rsmc", name) }

    // The five types are listed by hand, so a new tileType val is registered only once it is added
    // to this list.
    @SubscribeEvent
    fun onRegisterTileEntities(event: RegistryEvent.Register<TileEntityType<*>>) {
        listOf(tile_potion_crucible, tile_charming_table, tile_artisan_table, tile_carpenter_table, tile_fire).forEach(event.registry::register)
    }

    // Registers every item collected by preRegisterItem, in insertion order; items added after
    // this event has fired are not registered by it.
    @SubscribeEvent
    fun registerItemBlocks(event: RegistryEvent.Register<Item>) {
        items.forEach(event.registry::register)
    }

    // Registers the single container type that the artisan table opens.
    @SubscribeEvent
    fun onRegisterContainers(event: RegistryEvent.Register<ContainerType<*>>) = event.registry.register(container_artisan_table)

    // Registers every block collected by preRegisterBlock, each already named. Block registration
    // does not create block items; those come only through the items list.
    @SubscribeEvent
    fun onRegisterBlocks(event: RegistryEvent.Register<Block>) {
        blocks.forEach(event.registry::register)
    }
}
