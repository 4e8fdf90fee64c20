package com.teltavel.rsmc.library.dimension

import net.minecraftforge.common.ModDimension

/** The mod's own dimensions. Each player's house is a dimension of this kind, named poh/<owner>. */
object DimensionLibrary {
    /**
     * This one ModDimension, rsmc:player_owned_house, serves every player's house.
     */
    val dimension_player_owned_house: ModDimension = ModDimension().setRegistryName("rsmc", "player_owned_house")
}
