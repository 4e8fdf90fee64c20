package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.block.BlockAnvil
import com.teltavel.rsmc.block.BlockBank
import com.teltavel.rsmc.block.BlockBankDeposit
import com.teltavel.rsmc.block.BlockBirdSnare
import com.teltavel.rsmc.block.BlockDeadfall
import com.teltavel.rsmc.block.BlockEmptyOre
import com.teltavel.rsmc.block.BlockPOH
import com.teltavel.rsmc.block.BlockReturnPortal
import com.teltavel.rsmc.block.BlockRuneEssencePortal
import com.teltavel.rsmc.block.BlockSmelter
import com.teltavel.rsmc.block.BlockUtility
import com.teltavel.rsmc.block.tileentity.TileEntityArtisanTable
import com.teltavel.rsmc.block.tileentity.TileEntityCarpenterTable
import com.teltavel.rsmc.block.tileentity.TileEntityCharmingTable
import com.teltavel.rsmc.block.tileentity.TileEntityPotionCrucible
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
import com.teltavel.rsmc.item.ItemSandBucket
import com.teltavel.rsmc.item.ItemSpellTablet
import com.teltavel.rsmc.item.ItemStaff
import com.teltavel.rsmc.item.ItemStaffBasic
import com.teltavel.rsmc.item.ItemUndecoratableArmor
import com.teltavel.rsmc.item.ItemUndecoratableCape
import com.teltavel.rsmc.library.kit.BarrowsItemKit
import com.teltavel.rsmc.library.kit.BerryItemKit
import com.teltavel.rsmc.library.kit.CropItemKit
import com.teltavel.rsmc.library.kit.FishItemKit
import com.teltavel.rsmc.library.kit.FruitItemKit
import com.teltavel.rsmc.library.kit.GemItemKit
import com.teltavel.rsmc.library.kit.HerbItemKit
import com.teltavel.rsmc.library.kit.KitSystem
import com.teltavel.rsmc.library.kit.LeatherItemKit
import com.teltavel.rsmc.library.kit.MetalItemKit
import com.teltavel.rsmc.library.kit.OreItemKit
import com.teltavel.rsmc.library.kit.RuneItemKit
import com.teltavel.rsmc.library.kit.SeaweedItemKit
import com.teltavel.rsmc.library.kit.WoodItemKit
import com.teltavel.rsmc.skill.SkillBase

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import kotlin.Pair

import net.minecraft.block.Block
import net.minecraft.block.material.Material
import net.minecraft.item.Item
import net.minecraft.world.biome.Biome

/**
 * Every property here is lateinit, so reading one before it has been assigned throws
 * UninitializedPropertyAccessException. Use ::name.isInitialized inside this object where an early
 * read is possible. The suppression keeps public properties with no reader in this file from being
 * flagged.
 */
@Suppress("unused")
object ItemLibrary {

    /** Blocks */
    private lateinit var blocks: ArrayList<Block>

    /** Items */
    private lateinit var items: ArrayList<Item>

    lateinit var material_hard_wood: Material





    // Kit systems //

    lateinit var kitSystems: HashSet<KitSystem<*>>

    /**
     * These typed fields keep the concrete kit type, which entries read back from kitSystems have
     * lost.
     */
    lateinit var oreKits: KitSystem<OreItemKit>
    lateinit var metalKits: KitSystem<MetalItemKit>
    lateinit var leatherKits: KitSystem<LeatherItemKit>
    lateinit var gemKits: KitSystem<GemItemKit>
    lateinit var runeKits: KitSystem<RuneItemKit>
    lateinit var herbKits: KitSystem<HerbItemKit>
    /**
     * FruitItemKit and WoodItemKit are generic, and the star projection means callers can read
     * kits from these systems without knowing the type argument.
     */
    lateinit var fruitKits: KitSystem<FruitItemKit<*>>
    lateinit var cropKits: KitSystem<CropItemKit>
    lateinit var berryKits: KitSystem<BerryItemKit>
    lateinit var woodKits: KitSystem<WoodItemKit<*>>
    lateinit var fishKits: KitSystem<FishItemKit>
    lateinit var barrowsKits: KitSystem<BarrowsItemKit>





    // Block items //

    lateinit var block_smelter: BlockSmelter
    lateinit var block_smithing_anvil: BlockAnvil
    /**
     * The type argument ties each utility block to its tile entity class, so code reading these
     * fields gets the matching tile entity type.
     */
    lateinit var block_potion_crucible: BlockUtility<TileEntityPotionCrucible>
    lateinit var block_charming_table: BlockUtility<TileEntityCharmingTable>
    lateinit var block_artisan_table: BlockUtility<TileEntityArtisanTable>
    lateinit var block_carpenter_table: BlockUtility<TileEntityCarpenterTable>
    lateinit var block_bank: BlockBank
    lateinit var block_bank_deposit: BlockBankDeposit
    lateinit var block_poh_teleporter: BlockPOH
    /**
     * The compost variants are plain Block, so only the base Block API is visible through these
     * fields.
     */
    lateinit var block_compost_normal: Block
    lateinit var block_compost_super: Block
    lateinit var block_compost_swift: Block
    lateinit var block_compost_potent: Block
    lateinit var block_compost_rapid: Block
    lateinit var block_compost_immune: Block
    lateinit var block_compost_mega: Block
    lateinit var block_compost_ultra: Block

    lateinit var block_ore_empty: BlockEmptyOre
    lateinit var block_ore_essence: Block
    lateinit var block_ore_gem: Block
    lateinit var block_ore_quartz: Block
    lateinit var block_rune_essence: Block
    lateinit var block_rune_altar_stone: Block
    lateinit var block_portal_rune_essence: BlockRuneEssencePortal
    lateinit var block_return_portal_rune_essence: BlockReturnPortal

    lateinit var block_trap_deadfall: BlockDeadfall
    lateinit var block_trap_bird_snare: BlockBirdSnare





    // Tool items //

    lateinit var item_gold_coin: Item
    lateinit var item_chisel: ItemArtisan
    lateinit var item_knife: ItemArtisan

    /**
     * An ArrayList keeps insertion order and allows the same tool twice. The individual fishing
     * fields below are separate references and are not filled from this list.
     */
    lateinit var fishingTools: ArrayList<Item>

    // fishing tools
    lateinit var item_fishing_small_net: ItemFishingBase
    lateinit var item_fishing_big_net: ItemFishingBase
    lateinit var item_fishing_bait_rod: ItemFishingBase
    lateinit var item_fishing_lure_rod: ItemFishingBase
    lateinit var item_fishing_cage: ItemFishingBase
    lateinit var item_fishing_harpoon: ItemFishingBase

    lateinit var item_hammer_stone: ItemHammer





    // Miscellaneous //

    lateinit var item_wool_ball: Item
    lateinit var item_bowstring: Item
    lateinit var item_arrowshaft: Item
    lateinit var item_javelin_shaft: Item
    lateinit var item_crossbow_stock: Item

    lateinit var item_mould_ring: ItemArtisan
    lateinit var item_mould_necklace: ItemArtisan
    lateinit var item_mould_bracelet: ItemArtisan
    lateinit var item_mould_amulet: ItemArtisan

    /**
     * The String and the biome array travel together. Pair equality compares the arrays by
     * identity, not by content. The array itself stays mutable through this reference.
     */
    lateinit var oceans: Pair<String, Array<Biome>>
    lateinit var rivers: Pair<String, Array<Biome>>

    lateinit var item_liquid_water: Item
    lateinit var item_empty_vial: ItemEmptyVial

    lateinit var item_sand_bucket: ItemSandBucket





    /** Ores */
    lateinit var kit_ore_copper: OreItemKit
    lateinit var kit_ore_tin: OreItemKit
    lateinit var kit_ore_iron: OreItemKit
    lateinit var kit_ore_silver: OreItemKit
    lateinit var kit_ore_coal: OreItemKit
    lateinit var kit_ore_gold: OreItemKit
    lateinit var kit_ore_mithril: OreItemKit
    lateinit var kit_ore_adamant: OreItemKit
    lateinit var kit_ore_rune: OreItemKit
    /*
     *
     *  Tools & Weapons
     *
     */
    /** Metals */
    lateinit var kit_bronze: MetalItemKit
    lateinit var kit_iron: MetalItemKit
    lateinit var kit_silver: MetalItemKit
    lateinit var kit_steel: MetalItemKit
    lateinit var kit_white: MetalItemKit
    lateinit var kit_black: MetalItemKit
    lateinit var kit_gold: MetalItemKit
    lateinit var kit_mithril: MetalItemKit
    lateinit var kit_adamant: MetalItemKit
    lateinit var kit_rune: MetalItemKit
    lateinit var kit_dragon: MetalItemKit
    /*
     *
     *
     *  Carpenter's Workbench
     *
     */
    /** Wood */
    lateinit var kit_wood_common: WoodItemKit<*>
    lateinit var kit_wood_oak: WoodItemKit<*>
    lateinit var kit_wood_willow: WoodItemKit<*>
    lateinit var kit_wood_maple: WoodItemKit<*>
    lateinit var kit_wood_yew: WoodItemKit<*>
    lateinit var kit_wood_magic: WoodItemKit<*>
    lateinit var kit_wood_elder: WoodItemKit<*>
    lateinit var kit_wood_shadowbark: WoodItemKit<*>
    /*
     *
     *  Armors & Clothing
     *
     */
    /** Leathers */
    lateinit var kit_common: LeatherItemKit
    lateinit var kit_polar: LeatherItemKit
    lateinit var kit_woodland: LeatherItemKit
    lateinit var kit_wild: LeatherItemKit
    lateinit var kit_sand: LeatherItemKit
    lateinit var kit_tropical: LeatherItemKit
    lateinit var kit_spiky: LeatherItemKit
    lateinit var kit_rocky: LeatherItemKit
    lateinit var kit_highland: LeatherItemKit
    lateinit var kit_murky: LeatherItemKit





    /*
     *
     *
     *   Runecrafting
     *
     */
    /** Blanks */
    lateinit var item_rune_essence: Item
    lateinit var item_orb_uncharged: Item
    /**
     * This is a second BlockReturnPortal instance, distinct from block_return_portal_rune_essence.
     * Code must pick the field matching the portal it means.
     */
    lateinit var block_return_portal_ruins: BlockReturnPortal
    /** Runes */
    lateinit var kit_air: RuneItemKit
    lateinit var kit_water: RuneItemKit
    lateinit var kit_earth: RuneItemKit
    lateinit var kit_fire: RuneItemKit
    lateinit var kit_mind: RuneItemKit
    lateinit var kit_chaos: RuneItemKit
    lateinit var kit_death: RuneItemKit
    lateinit var kit_blood: RuneItemKit
    lateinit var kit_body: RuneItemKit
    lateinit var kit_cosmic: RuneItemKit
    lateinit var kit_astral: RuneItemKit
    lateinit var kit_nature: RuneItemKit
    lateinit var kit_law: RuneItemKit
    lateinit var kit_soul: RuneItemKit
    lateinit var kit_infinity: RuneItemKit
    /*
     *
     *
     *  Jewelcrafting
     *
     */
    /** Gems */
    lateinit var kit_opal: GemItemKit
    lateinit var kit_jade: GemItemKit
    lateinit var kit_topaz: GemItemKit
    lateinit var kit_sapphire: GemItemKit
    lateinit var kit_emerald: GemItemKit
    lateinit var kit_ruby: GemItemKit
    lateinit var kit_diamond: GemItemKit
    lateinit var kit_dragonstone: GemItemKit
    lateinit var kit_onyx: GemItemKit


    /*
     *
     *
     *  Fishing
     *
     */
    // Fish
    lateinit var kit_shrimp: FishItemKit
    lateinit var kit_crayfish: FishItemKit
    lateinit var kit_sardine: FishItemKit
    lateinit var kit_herring: FishItemKit
    lateinit var kit_anchovies: FishItemKit
    lateinit var kit_mackerel: FishItemKit
    lateinit var kit_trout: FishItemKit
    lateinit var kit_cod: FishItemKit
    lateinit var kit_pike: FishItemKit
    lateinit var kit_salmon: FishItemKit
    lateinit var kit_tuna: FishItemKit
    lateinit var kit_lobster: FishItemKit
    lateinit var kit_bass: FishItemKit
    lateinit var kit_swordfish: FishItemKit
    lateinit var kit_monkfish: FishItemKit
    lateinit var kit_shark: FishItemKit


    /*
     *
     *
     *  Hunter
     *
     */
    // Birds
    lateinit var item_raw_bird: Item
    lateinit var item_cooked_bird: Item
    lateinit var item_feather_red: Item
    lateinit var item_feather_yellow: Item
    lateinit var item_feather_orange: Item
    lateinit var item_feather_blue: Item
    lateinit var item_feather_green: Item
    lateinit var item_feather_cyan: Item

    lateinit var item_raw_kebbit: Item
    lateinit var item_cooked_kebbit: Item

    /*
     *
     *
     *  Herblore
     *
     */
    /** Herbs */
    lateinit var kit_guam: HerbItemKit
    lateinit var kit_marrentill: HerbItemKit
    lateinit var kit_tarromin: HerbItemKit
    lateinit var kit_harralander: HerbItemKit
    lateinit var kit_ranarr: HerbItemKit
    lateinit var kit_toadflax: HerbItemKit
    lateinit var kit_irit: HerbItemKit
    lateinit var kit_wergali: HerbItemKit
    lateinit var kit_avantoe: HerbItemKit
    lateinit var kit_kwuarm: HerbItemKit
    lateinit var kit_snapdragon: HerbItemKit
    lateinit var kit_cadantine: HerbItemKit
    lateinit var kit_lantadyme: HerbItemKit
    lateinit var kit_dwarfweed: HerbItemKit
    lateinit var kit_torstol: HerbItemKit
    lateinit var kit_fellstalk: HerbItemKit
    /*
     *
     *  Cooking
     *
     */
    /** Fruits */
    lateinit var kit_apple: FruitItemKit<*>
    lateinit var kit_banana: FruitItemKit<*>
    lateinit var kit_orange: FruitItemKit<*>
    lateinit var kit_cherry: FruitItemKit<*>
    lateinit var kit_curry: FruitItemKit<*>
    lateinit var kit_pineapple: FruitItemKit<*>
    lateinit var kit_papaya: FruitItemKit<*>
    lateinit var kit_coconut: FruitItemKit<*>
    /*
     *
     *  Potion making
     *
     */
    /** Potions */
    lateinit var item_potion_1: ItemPotion
    lateinit var item_potion_2: ItemPotion
    lateinit var item_potion_3: ItemPotion
    lateinit var item_potion_4: ItemPotion




    /*
     *
     *
     *  Farming
     *
     */
    /** Crops */
    lateinit var kit_onion: CropItemKit
    lateinit var kit_flax: CropItemKit
    lateinit var kit_cabbage: CropItemKit
    lateinit var kit_tomato: CropItemKit
    lateinit var kit_sweetcorn: CropItemKit
    lateinit var kit_limpwurt: CropItemKit
    lateinit var kit_strawberry: CropItemKit
    lateinit var kit_snapegrass: CropItemKit
    /** Berries */
    lateinit var kit_redberry: BerryItemKit
    lateinit var kit_cadavaberry: BerryItemKit
    lateinit var kit_dwellberry: BerryItemKit
    lateinit var kit_jangerberry: BerryItemKit
    lateinit var kit_whiteberry: BerryItemKit
    lateinit var kit_poisonivy: BerryItemKit
    lateinit var kit_raspberry: BerryItemKit
    lateinit var kit_blueberry: BerryItemKit
    lateinit var kit_blackberry: BerryItemKit
    /** Bird nests */
    lateinit var item_empty_nest: Item
    /**
     * Only the seed nest has the ItemBirdNest type; item_empty_nest is a plain Item.
     */
    lateinit var item_seed_nest: ItemBirdNest

    lateinit var item_ring: ItemEquippableJewelry
    lateinit var item_necklace: ItemEquippableJewelry
    lateinit var item_bracelet: ItemEquippableJewelry
    /**
     * The unstrung amulet is declared as ItemJewelry, not ItemEquippableJewelry, so the equippable
     * API is not reachable through this field.
     */
    lateinit var item_unstrung_amulet: ItemJewelry
    lateinit var item_amulet: ItemEquippableJewelry





    /*
     *
     *
     *  Prayer
     *
     */
    /** Ashes */
    lateinit var item_ashes_impious: ItemAshes
    lateinit var item_ashes_accursed: ItemAshes
    lateinit var item_ashes_infernal: ItemAshes
    /** Bones */
    lateinit var item_bones_common: ItemBones
    lateinit var item_bones_burnt: ItemBones
    lateinit var item_bones_wolf: ItemBones
    lateinit var item_bones_bat: ItemBones
    lateinit var item_bones_big: ItemBones
    lateinit var item_bones_dragon: ItemBones





    /*
     *
     *
     *  Magic
     *
     */
    lateinit var item_staff: ItemStaff
    lateinit var item_elemental_staff: ItemElementalStaff
    lateinit var item_empty_pouch: Item
    /** Mage bank */
    lateinit var item_spirit_shard: Item
    lateinit var item_charm_gold: Item
    lateinit var item_charm_green: Item
    lateinit var item_charm_crimson: Item
    lateinit var item_charm_blue: Item
    /*
     *
     *
     *  Crafting
     *
     */
    lateinit var seaweed: SeaweedItemKit

    /**
     * An Array has a fixed size once assigned. Adding quarry blocks means assigning a new array.
     */
    lateinit var quarryBlocks: Array<Block>

    /** Glassblowing */
    lateinit var item_soda_ash: Item
    lateinit var item_molten_glass: Item
    /*
     *
     *
     *  Construction
     *
     */
    lateinit var item_construction_prefab: ItemConstructionPrefab


    lateinit var item_spell_tablet: ItemSpellTablet
    /*
     *
     *
     *  Weapons
     *
     */
    /** From drops */
    lateinit var item_abyssal_whip: Item
    /**
     * Private, so item properties shared through this field are readable only inside this object.
     */
    private lateinit var barrowsProps: Item.Properties

    // ~ Barrows
    lateinit var kit_ahrim: BarrowsItemKit
    lateinit var kit_dharok: BarrowsItemKit
    lateinit var kit_guthan: BarrowsItemKit
    lateinit var kit_karil: BarrowsItemKit
    lateinit var kit_torag: BarrowsItemKit
    lateinit var kit_verac: BarrowsItemKit

    // ~ Crossbow bolts
    lateinit var item_barrows_bolt_rack: ItemAmmo

    lateinit var item_bar_ancient: Item
    /**
     * The ancient staff is typed ItemStaffBasic, unlike item_staff and item_elemental_staff.
     */
    lateinit var item_staff_ancient: ItemStaffBasic

    /*
     *
     *
     *  Armors
     *
     */
    /** From drops */
    lateinit var item_boots: ItemUndecoratableArmor
    lateinit var item_robe: ItemUndecoratableArmor
    lateinit var item_raiment: ItemUndecoratableArmor
    lateinit var item_hood: ItemUndecoratableArmor
    lateinit var item_gloves: ItemUndecoratableArmor
    /**
     * The mantle uses the cape type rather than ItemUndecoratableArmor like the other drop
     * armours.
     */
    lateinit var item_mantle: ItemUndecoratableCape
    /**
     * Declared as ItemMeleeWeapon, so only that API is visible through this field.
     */
    lateinit var item_antidragon_shield: ItemMeleeWeapon





    /**
     * Lookups depend on SkillBase equality and hashing. get returns null for a skill with no cape
     * entry, so callers must handle the missing case.
     */
    private lateinit var skillCapes: HashMap<SkillBase, Item>

    lateinit var item_banknote: ItemBanknote

    /**
     * This list holds ItemPouch values. The public pouch fields below are typed as Item, so
     * callers see only the Item API through them.
     */
    private lateinit var pouches: ArrayList<ItemPouch>

    lateinit var item_pouch_mining: Item
    lateinit var item_pouch_smithing: Item
    lateinit var item_pouch_woodcutting: Item
    lateinit var item_pouch_fletching: Item
    lateinit var item_pouch_construction: Item
    lateinit var item_pouch_crafting: Item
    lateinit var item_pouch_runecrafting: Item
    lateinit var item_pouch_farming: Item
    lateinit var item_pouch_herblore: Item
    lateinit var item_pouch_fishing: Item
    lateinit var item_pouch_food: Item
    lateinit var item_pouch_melee: Item
    lateinit var item_pouch_ranged: Item
    lateinit var item_pouch_magic: Item


}
