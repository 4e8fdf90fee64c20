package com.teltavel.rsmc.world.runecrafting

import net.minecraft.world.dimension.DimensionType
import net.minecraftforge.common.ModDimension

/** The dimension an altar stands in, which the portals and the rune kits are given. */
typealias RuneAltarDimension = DimensionType

/**
 * The dimensions of the rune altars, one per rune, and of the rune essence mine; each is named
 * rsmc:altar_<rune> (rsmc:rune_essence for the mine) and is its own mod dimension.
 */
object RuneAltarDimensions {
    /**
     * All are made when this object is first used: the mine and fifteen altars.
     */
    val essence = dimension("rune_essence")
    val air = dimension("altar_air")
    val water = dimension("altar_water")
    val earth = dimension("altar_earth")
    val fire = dimension("altar_fire")
    val mind = dimension("altar_mind")
    val chaos = dimension("altar_chaos")
    val death = dimension("altar_death")
    val blood = dimension("altar_blood")
    val body = dimension("altar_body")
    val cosmic = dimension("altar_cosmic")
    val astral = dimension("altar_astral")
    val nature = dimension("altar_nature")
    val law = dimension("altar_law")
    val soul = dimension("altar_soul")
    val infinity = dimension("altar_infinity")

    /**
     * The mod dimension and its type share one registry name, so each name may be used only once.
     */
    private fun dimension(name: String): RuneAltarDimension =
        DimensionType(ModDimension().setRegistryName("rsmc", name)).setRegistryName("rsmc", name)
}
