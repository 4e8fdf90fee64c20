package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.item.ItemArtisan
import com.teltavel.rsmc.item.ItemEmptyVial
import com.teltavel.rsmc.item.ItemPotion
import com.teltavel.rsmc.item.ItemSkillCape
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import com.teltavel.rsmc.library.item.colors.SkillCapeColorHandler
import com.teltavel.rsmc.library.kit.BerryItemKit
import com.teltavel.rsmc.library.kit.CropItemKit
import com.teltavel.rsmc.library.kit.FishItemKit
import com.teltavel.rsmc.library.kit.FruitItemKit
import com.teltavel.rsmc.library.kit.HerbItemKit
import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.equipment
import com.teltavel.rsmc.skill.combat.setEquipmentDetails
import com.teltavel.rsmc.skill.combat.equipment.detail.SkillCapeEquipmentDetails
import kotlin.Pair
import net.minecraft.item.Item
import net.minecraft.item.ItemGroup
import net.minecraft.util.ResourceLocation
import net.minecraft.world.biome.Biome

/**
 * Holds the mod's item and kit instances, plus the helpers that build the ghostly
 * equipment and skill cape items.
 */
object ItemLibrary {

    /*
     * Arrow shaft.
     */
    lateinit var item_arrowshaft: Item
        /**
         * Every lateinit property in this object can be assigned only from inside it; reading one
         * before it has been set throws UninitializedPropertyAccessException.
         */
        private set

    /*
     * Javelin shaft.
     */
    lateinit var item_javelin_shaft: Item
        private set

    /*
     * Crossbow stock.
     */
    lateinit var item_crossbow_stock: Item
        private set

    /*
     * Casting mould.
     */
    lateinit var item_mould_ring: ItemArtisan
        private set

    /*
     * Casting mould.
     */
    lateinit var item_mould_necklace: ItemArtisan
        private set

    /*
     * Casting mould.
     */
    lateinit var item_mould_bracelet: ItemArtisan
        private set

    /*
     * Casting mould.
     */
    lateinit var item_mould_amulet: ItemArtisan
        private set

    /**
     * Pairs a String with an array of biomes. Arrays are mutable, so changing an element of the
     * array changes what every holder of this Pair sees.
     */
    lateinit var oceans: Pair<String, Array<Biome>>
        private set

    lateinit var rivers: Pair<String, Array<Biome>>
        private set

    lateinit var kit_shrimp : FishItemKit
        private set

    lateinit var kit_crayfish : FishItemKit
        private set

    lateinit var kit_sardine : FishItemKit
        private set

    lateinit var kit_herring : FishItemKit
        private set

    lateinit var kit_anchovies : FishItemKit
        private set

    lateinit var kit_mackerel : FishItemKit
        private set

    lateinit var kit_trout : FishItemKit
        private set

    lateinit var kit_cod : FishItemKit
        private set

    lateinit var kit_pike : FishItemKit
        private set

    lateinit var kit_salmon : FishItemKit
        private set

    lateinit var kit_tuna : FishItemKit
        private set

    lateinit var kit_lobster : FishItemKit
        private set

    lateinit var kit_bass : FishItemKit
        private set

    lateinit var kit_swordfish : FishItemKit
        private set

    lateinit var kit_monkfish : FishItemKit
        private set

    lateinit var kit_shark : FishItemKit
        private set

    /*
     * Birds
     */
    lateinit var item_raw_bird: Item
        private set
    lateinit var item_cooked_bird: Item
        private set
    lateinit var item_feather_red: Item
        private set
    lateinit var item_feather_yellow: Item
        private set
    lateinit var item_feather_orange: Item
        private set
    lateinit var item_feather_blue: Item
        private set
    lateinit var item_feather_green: Item
        private set
    lateinit var item_feather_cyan: Item
        private set

    /*
     * Kebbit
     */
    lateinit var item_raw_kebbit: Item
        private set
    lateinit var item_cooked_kebbit: Item
        private set

    /*
     * Herbs
     */
    lateinit var kit_guam : HerbItemKit
        private set

    lateinit var kit_marrentill : HerbItemKit
        private set

    lateinit var kit_tarromin : HerbItemKit
        private set

    lateinit var kit_harralander : HerbItemKit
        private set

    lateinit var kit_ranarr : HerbItemKit
        private set

    lateinit var kit_toadflax : HerbItemKit
        private set

    lateinit var kit_irit : HerbItemKit
        private set

    lateinit var kit_wergali : HerbItemKit
        private set

    lateinit var kit_avantoe : HerbItemKit
        private set

    lateinit var kit_kwuarm : HerbItemKit
        private set

    lateinit var kit_snapdragon : HerbItemKit
        private set

    lateinit var kit_cadantine : HerbItemKit
        private set

    lateinit var kit_lantadyme : HerbItemKit
        private set

    lateinit var kit_dwarfweed : HerbItemKit
        private set

    lateinit var kit_torstol : HerbItemKit
        private set

    lateinit var kit_fellstalk : HerbItemKit
        private set

    /*
     * Potions
     */
    lateinit var item_empty_vial : ItemEmptyVial
        private set

    lateinit var item_liquid_water : Item
        private set

    /*
     * Fruit
     */
    lateinit var kit_apple : FruitItemKit<*>
        private set

    lateinit var kit_banana : FruitItemKit<*>
        private set

    lateinit var kit_orange : FruitItemKit<*>
        private set

    lateinit var kit_cherry : FruitItemKit<*>
        private set

    lateinit var kit_curry : FruitItemKit<*>
        private set

    lateinit var kit_pineapple : FruitItemKit<*>
        private set

    lateinit var kit_papaya : FruitItemKit<*>
        private set

    lateinit var kit_coconut : FruitItemKit<*>
        private set

    /*
     * Potion
     */
    lateinit var item_potion_1 : ItemPotion
        private set

    lateinit var item_potion_2 : ItemPotion
        private set

    lateinit var item_potion_3 : ItemPotion
        private set

    lateinit var item_potion_4 : ItemPotion
        private set

    /*
     * Crop
     */
    lateinit var kit_onion : CropItemKit
        private set

    lateinit var kit_flax : CropItemKit
        private set

    lateinit var kit_cabbage : CropItemKit
        private set

    lateinit var kit_tomato : CropItemKit
        private set

    lateinit var kit_sweetcorn : CropItemKit
        private set

    lateinit var kit_limpwurt : CropItemKit
        private set

    lateinit var kit_strawberry: CropItemKit
        private set

    lateinit var kit_snapegrass: CropItemKit
        private set

    /*
     * Berries
     */
    lateinit var kit_redberry : BerryItemKit
        private set

    lateinit var kit_cadavaberry : BerryItemKit
        private set

    lateinit var kit_dwellberry : BerryItemKit
        private set

    /*
     * Empty bird nest.
     */
    lateinit var item_empty_nest: Item
        private set

    /**
     * Registers the receiver as equipment under Skills.DEFENCE, with 0 as the third argument, and
     * sets only its defence value to the given number.
     */
    private fun <T : Item> T.ghostlyEquipment(
        value: Int
    ): T {
        equipment(
            this, Skills.DEFENCE, 0
        ) { defence = value }
        // Returns the receiver itself rather than a new item, so the call can wrap an item right
        // where it is constructed and assigned.
        return this
    }

    /**
     * Builds one cape per skill. The texture path and the registry name both come from skill.name,
     * so each skill's name must match its texture file exactly, and two skills sharing a name
     * would end up with the same cape name.
     */
    private fun skillCape(group: ItemGroup, skill: SkillBase): Item {
        val name = skill.name
        // pre runs first, on the bare cape with the "item_skill_cape_" name, and tint then wraps
        // that result with a colour handler for this skill; the value tint returns is the one kept
        // and returned.
        val ret = tint(
            pre(
                ItemSkillCape(
                    group.props.func_200917_a(1),
                    ResourceLocation("rsmc", "textures/models/armor/skills/$name.png")
                ),
                "item_skill_cape_$name"
            ), SkillCapeColorHandler(skill)
        )
        // Equipment details are attached after tinting, to the same object that is returned, so
        // callers always get a cape that already carries SkillCapeEquipmentDetails for its skill.
        ret.setEquipmentDetails(
            SkillCapeEquipmentDetails(skill)
        )
        return ret
    }
}
