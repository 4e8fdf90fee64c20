package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.item.ItemSeed
import com.teltavel.rsmc.item.value
import com.teltavel.rsmc.library.item.getProps
import com.teltavel.rsmc.library.itemgroup.ItemGroups
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import com.teltavel.rsmc.util.ItemValueMappers
import net.minecraft.item.Item

/**
 * A farmed plant's seed and harvest, named item_<kind>_seed_<name> and item_<kind>_<name>. As for
 * fruit, farming sows the seed, and the harvest is worth a quarter of it.
 */
abstract class FarmedItemKit(name: String, tierValue: Double, color: Int, kind: String) :
        ItemKit(name, 1f / tierValue.toFloat()), HarvestProvider {
    /**
     * The ids differ only by kind and name, so two kits of one kind and name would register the
     * same ids. Seaweed also uses the crop kind.
     */
    override val seed = ItemSeed(getProps(ItemGroups.farming)).pre("item_${kind}_seed_$name").tint(color)
    override val harvest = Item(getProps(ItemGroups.farming)).pre("item_${kind}_$name").tint(color)

    override fun postInit() {
        // Set in a value mapper, not here, so the harvest takes whatever the seed is worth when
        // mappers run: a seed of 40 gives a harvest of 10.
        ItemValueMappers.addMapper { harvest.value = seed.value / 4 }
    }
}

/** A crop, which farming grows through [stages] stages (onion 4, snapegrass 8). */
class CropItemKit(name: String, val tierValue: Double, val stages: Int, color: Int) :
        FarmedItemKit(name, tierValue, color, "crop")

/** A berry bush, which farming grows through [stages] stages (redberry 5, blackberry 8). */
class BerryItemKit(name: String, val tierValue: Double, val stages: Int, color: Int) :
        FarmedItemKit(name, tierValue, color, "berry")
