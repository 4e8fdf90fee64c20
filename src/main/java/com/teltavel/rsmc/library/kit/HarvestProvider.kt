package com.teltavel.rsmc.library.kit

import net.minecraft.item.Item

/** A kit that grows from a seed and is harvested as an item; its plants drop both. */
interface HarvestProvider {
    /**
     * FarmedItemKit supplies both as vals built along with the kit.
     */
    val seed: Item
    val harvest: Item
}
