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
import com.teltavel.rsmc.item.ItemArtisan
import com.teltavel.rsmc.item.ItemFishingBase
import com.teltavel.rsmc.item.ItemHammer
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
import com.teltavel.rsmc.library.kit.WoodItemKit

import java.util.ArrayList
import java.util.HashSet

import net.minecraft.block.Block
import net.minecraft.block.SoundType
import net.minecraft.block.material.Material
import net.minecraft.item.Item
import net.minecraft.util.ResourceLocation
import net.minecraftforge.common.ToolType

/**
 * This is a singleton, and its property initialisers run once, on first access, before any method
 * here is used.
 */
object ItemLibrary {
    /* Blocks*/
    private val blocks = ArrayList<Block>()

    /* Items*/
    private val items = ArrayList<Item>()

    /* Block Materials*/
    lateinit var material_hard_wood: Material
        /**
         * Same rule as the properties below: reading this before it is assigned throws, and only
         * this object may assign it.
         */
        private set

    /**
     * This set must stay declared above the kit systems below. Object properties are initialised
     * in textual order, so if it came later it would still be null when newKitSystem adds to it,
     * and the object would fail to initialise.
     */
    val kitSystems = HashSet<KitSystem<*>>()
    val oreKits = newKitSystem<OreItemKit>()
    val metalKits = newKitSystem<MetalItemKit>()
    val leatherKits = newKitSystem<LeatherItemKit>()
    val gemKits = newKitSystem<GemItemKit>()
    val runeKits = newKitSystem<RuneItemKit>()
    val herbKits = newKitSystem<HerbItemKit>()
    /**
     * The star projection lets fruit kits with different type arguments share one system.
     */
    val fruitKits = newKitSystem<FruitItemKit<*>>()
    val cropKits = newKitSystem<CropItemKit>()
    val berryKits = newKitSystem<BerryItemKit>()
    /**
     * As with fruitKits, wood kits with any type argument can share this system.
     */
    val woodKits = newKitSystem<WoodItemKit<*>>()
    val fishKits = newKitSystem<FishItemKit>()
    val barrowsKits = newKitSystem<BarrowsItemKit>()
        
     /**
      * Every lateinit property here throws UninitializedPropertyAccessException if read before the
      * registration code assigns it. Only this object can assign it.
      */
     lateinit var block_smelter : BlockSmelter
         private set
     
     lateinit var block_smithing_anvil : BlockAnvil
         private set
     
     lateinit var block_potion_crucible : BlockUtility<TileEntityPotionCrucible>
         private set
     
     lateinit var block_charming_table : BlockUtility<TileEntityCharmingTable>
         private set
     
     lateinit var block_artisan_table : BlockUtility<TileEntityArtisanTable>
         private set
     
     lateinit var block_carpenter_table : BlockUtility<TileEntityCarpenterTable>
         private set
     
     lateinit var block_bank : BlockBank
         private set
     
     lateinit var block_bank_deposit : BlockBankDeposit
         private set
     
     lateinit var block_poh_teleporter : BlockPOH
         private set
     
     lateinit var block_compost_normal : Block
         private set
     
     lateinit var block_compost_super : Block
         private set
     
     lateinit var block_compost_swift : Block
         private set
     
     lateinit var block_compost_potent : Block
         private set
     
     lateinit var block_compost_rapid : Block
         private set
     
     lateinit var block_compost_immune : Block
         private set
     
     lateinit var block_compost_mega : Block
         private set
     
     lateinit var block_compost_ultra : Block
         private set
     
     lateinit var block_ore_empty : BlockEmptyOre
         private set
     
     lateinit var block_ore_essence : Block
         private set
     
     lateinit var block_ore_gem : Block
         private set
     
     lateinit var block_ore_quartz : Block
         private set
     
     lateinit var block_rune_essence : Block
         private set
     
     lateinit var block_rune_altar_stone : Block
         private set
     
     lateinit var block_portal_rune_essence : BlockRuneEssencePortal
         private set
     
     lateinit var block_return_portal_rune_essence : BlockReturnPortal
         private set
     
     lateinit var block_trap_deadfall : BlockDeadfall
         private set
     
     lateinit var block_trap_bird_snare : BlockBirdSnare
         private set
     
     lateinit var item_gold_coin : Item
         private set
     
     lateinit var item_chisel : ItemArtisan
         private set
     
     lateinit var item_knife : ItemArtisan
         private set
     
     /**
      * The private setter guards only the reference. Callers can still add or remove entries in
      * this list.
      */
     lateinit var fishingTools : ArrayList<Item>
         private set
     
     lateinit var item_fishing_small_net : ItemFishingBase
         private set
     
     lateinit var item_fishing_big_net : ItemFishingBase
         private set
     
     lateinit var item_fishing_bait_rod : ItemFishingBase
         private set
     
     lateinit var item_fishing_lure_rod : ItemFishingBase
         private set
     
     lateinit var item_fishing_cage : ItemFishingBase
         private set
     
     lateinit var item_fishing_harpoon : ItemFishingBase
         private set
     
     lateinit var item_hammer_stone : ItemHammer
         private set
        
     lateinit var kit_ore_copper : OreItemKit
         private set
     
     lateinit var kit_ore_tin : OreItemKit
         private set
     
     lateinit var kit_ore_iron : OreItemKit
         private set
     
     lateinit var kit_ore_silver : OreItemKit
         private set
     
     lateinit var kit_ore_coal : OreItemKit
         private set
     
     lateinit var kit_ore_gold : OreItemKit
         private set
     
     lateinit var kit_ore_mithril : OreItemKit
         private set
     
     lateinit var kit_ore_adamant : OreItemKit
         private set
     
     lateinit var kit_ore_rune : OreItemKit
         private set
     
     lateinit var kit_bronze : MetalItemKit
         private set
     
     lateinit var kit_iron : MetalItemKit
         private set
     
     lateinit var kit_silver : MetalItemKit
         private set
     
     lateinit var kit_steel : MetalItemKit
         private set
     
     lateinit var kit_white : MetalItemKit
         private set
     
     lateinit var kit_black : MetalItemKit
         private set
     
     lateinit var kit_gold : MetalItemKit
         private set
     
     lateinit var kit_mithril : MetalItemKit
         private set
     
     lateinit var kit_rune : MetalItemKit
         private set

    /**
     * Only sets the registry name and queues the block in blocks. A second call with the same
     * block would queue it twice. The block is returned so the call can be assigned straight to a
     * property.
     */
    fun preRegisterBlock(entry: Block, name: ResourceLocation) = entry.apply {
        setRegistryName(name)
        blocks.add(this)
    }


    /**
     * Same as preRegisterBlock but for items. Entries stay in the order they were queued.
     */
    fun preRegisterItem(entry: Item, name: ResourceLocation) = entry.apply {
        setRegistryName(name)
        items.add(this)
    }

    // Creates a kit system and records it in kitSystems
    private fun <K : ItemKit> newKitSystem(): KitSystem<K> {
        // Every kit system is built through here, so kitSystems holds every system declared in
        // this object, in no particular order.
        return KitSystem<K>().apply { kitSystems.add(this) }
    }

    /**
     * The kit's type must match the system's type, so a kit cannot be filed under the wrong
     * system. The kit itself is returned so that registering it and assigning it to a lateinit
     * property can be one expression.
     */
    private fun <K : ItemKit> K.register(system: KitSystem<K>): K {
        return this.apply { system.register(this) }//return kit
    }


    /**
     * Harvest level 2 with a pickaxe means the block drops only when mined with an iron-tier
     * pickaxe or better.
     */
    private fun getIronUtilityProps() = Block.Properties.func_200945_a(Material.field_151573_f)
            .func_200947_a(SoundType.field_185852_e).func_200948_a(10f, 10000f)
            .harvestLevel(2).harvestTool(ToolType.PICKAXE)

    /**
     * No harvest level is set, so any axe is enough.
     */
    private fun getWoodUtilityProps() = Block.Properties.func_200945_a(Material.field_151575_d)
            .func_200947_a(SoundType.field_185848_a).func_200948_a(4f, 10000f)
            .harvestTool(ToolType.AXE)

    /**
     * A hardness of -1 is what makes these blocks unbreakable by players. The large second value
     * keeps explosions from destroying them.
     */
    private fun getUnbreakableProps() = Block.Properties.func_200945_a(Material.field_151573_f)
            .func_200947_a(SoundType.field_185852_e).func_200948_a(-1f, 10000f)

     lateinit var kit_adamant : MetalItemKit
         private set

     lateinit var kit_dragon : MetalItemKit
         private set

     lateinit var kit_wood_common : WoodItemKit<*>
         private set

     lateinit var kit_wood_oak : WoodItemKit<*>
         private set

     lateinit var kit_wood_willow : WoodItemKit<*>
         private set

     lateinit var kit_wood_maple : WoodItemKit<*>
         private set

     lateinit var kit_wood_yew : WoodItemKit<*>
         private set

     lateinit var kit_wood_magic : WoodItemKit<*>
         private set

     lateinit var kit_wood_elder : WoodItemKit<*>
         private set

     lateinit var kit_wood_shadowbark : WoodItemKit<*>
         private set

     lateinit var kit_common : LeatherItemKit
         private set

     lateinit var kit_polar : LeatherItemKit
         private set

     lateinit var kit_woodland : LeatherItemKit
         private set

     lateinit var kit_wild : LeatherItemKit
         private set

     lateinit var kit_sand : LeatherItemKit
         private set

     lateinit var kit_tropical : LeatherItemKit
         private set

     lateinit var kit_spiky : LeatherItemKit
         private set

     lateinit var kit_rocky : LeatherItemKit
         private set

     lateinit var kit_highland : LeatherItemKit
         private set

     lateinit var kit_murky : LeatherItemKit
         private set

     lateinit var item_rune_essence : Item
         private set

     lateinit var item_orb_uncharged : Item
         private set

     lateinit var block_return_portal_ruins : BlockReturnPortal
         private set

     lateinit var kit_air : RuneItemKit
         private set

     lateinit var kit_water : RuneItemKit
         private set

     lateinit var kit_earth : RuneItemKit
         private set

     lateinit var kit_fire : RuneItemKit
         private set

     lateinit var kit_mind : RuneItemKit
         private set

     lateinit var kit_chaos : RuneItemKit
         private set

     lateinit var kit_death : RuneItemKit
         private set

     lateinit var kit_blood : RuneItemKit
         private set

     lateinit var kit_body : RuneItemKit
         private set

     lateinit var kit_cosmic : RuneItemKit
         private set

     lateinit var kit_astral : RuneItemKit
         private set

     lateinit var kit_nature : RuneItemKit
         private set

     lateinit var kit_law : RuneItemKit
         private set

     lateinit var kit_soul : RuneItemKit
         private set

     lateinit var kit_infinity : RuneItemKit
         private set

     lateinit var kit_opal : GemItemKit
         private set

     lateinit var kit_jade : GemItemKit
         private set

     lateinit var kit_topaz : GemItemKit
         private set

     lateinit var kit_sapphire : GemItemKit
         private set

     lateinit var kit_emerald : GemItemKit
         private set

     lateinit var kit_ruby : GemItemKit
         private set

     lateinit var kit_diamond : GemItemKit
         private set

     lateinit var kit_dragonstone : GemItemKit
         private set

     lateinit var kit_onyx : GemItemKit
         private set

     lateinit var item_wool_ball : Item
         private set

     lateinit var item_bowstring : Item
         private set
}
