/*
 * Holds the mod's tint colours as 0xRRGGBB numbers, grouped by material in nested objects, so
 * other code names a colour such as Colors.Gem.ruby instead of writing the number. Single tints
 * are const Ints, tints that come in twos are Pairs, and fruits use FruitColors, with one main
 * colour and any number of leaf shades. Only Skill holds logic: of() looks a skill's name up in a
 * map built from the pairs above it and returns that skill's cape and trim.
 */
package com.teltavel.rsmc

import com.teltavel.rsmc.library.item.colors.LayerColorHandler
import com.teltavel.rsmc.skill.SkillBase

/**
 * The mod's tint colours, as 0xRRGGBB, each picked to match the look of its material in the game's
 * art. The layers of a tinted model are multiplied by these, so 0xFFFFFF leaves a layer as drawn.
 * Pairs are (main, second): wood and its leaves, a skill's cape and its trim.
 */
object Colors {
    const val PORTAL_ESSENCE = 0x9A6AE0
    const val PORTAL_RUINS = 0x3AC8A0
    const val FOOD_COOKED = 0x8C5A2E

    /**
     * No alpha byte is given, so every value stays below 0x1000000; 0xC83232, for example, splits
     * into red 0xC8, green 0x32 and blue 0x32.
     */
    const val COLOR_RED = 0xC83232
    const val COLOR_YELLOW = 0xE6D23A
    const val COLOR_ORANGE = 0xE6823A
    const val COLOR_BLUE = 0x3A5AE6
    const val COLOR_GREEN = 0x3AB43A
    const val COLOR_CYAN = 0x3AC8C8

    /** The speckles of each ore in its rock. */
    object Ore {
        /**
         * These speckle tints are separate numbers from those in Metal: iron ore is 0x8C5A46 while
         * Metal.iron is 0x8E8E8E, so changing a metal leaves its ore's look as it is.
         */
        const val essence = 0xC8C8E6
        const val copper = 0xD0703A
        const val tin = 0xB5B5B5
        const val iron = 0x8C5A46
        const val silver = 0xD8D8E0
        const val coal = 0x2E2E2E
        const val gold = 0xE8C038
        const val mithril = 0x4A4A8C
        const val adamant = 0x4A7A4A
        const val rune = 0x4AA0B4
        const val gem = 0xC0409A
        const val quartz = 0xE8E0D8
    }

    object Metal {
        const val bronze = 0xA8703A
        const val iron = 0x8E8E8E
        const val silver = 0xC8C8D2
        const val steel = 0xB4B4B4
        const val white = 0xF0F0F0
        const val black = 0x303030
        const val gold = 0xE6B428
        const val mithril = 0x4C4C96
        const val adamant = 0x3C6E3C
        const val rune = 0x3E8CA8
        const val dragon = 0xB42828
        const val barrows = 0x5A6B5A
    }

    /** (wood, leaves) */
    object Wood {
        /**
         * A Pair can't be const, so each of these is a plain val, created when Wood is first used;
         * callers read first for the wood and second for the leaves.
         */
        val common = 0x9C7A4E to 0x5A8C2E
        val oak = 0xB08850 to 0x4E7A28
        val willow = 0x8C7A50 to 0x6E9C3A
        val maple = 0xA0522D to 0xC0502A
        val yew = 0x6E4A2E to 0x2E5A2E
        val magic = 0x5A7890 to 0x3A6ABE
        val elder = 0x7A5A7A to 0x8C3A8C
        val shadowbark = 0x3A2E2A to 0x2A2A3A
    }

    object Leather {
        const val common = 0xA0784E
        const val polar = 0xE8E8E8
        const val woodland = 0x6E5A3A
        const val wild = 0x8C6E2E
        const val sand = 0xD8C08C
        const val tropical = 0x3A8C5A
        const val spiky = 0x5A6E3A
        const val rocky = 0x7A7A7A
        const val highland = 0x8C5A3A
        const val murky = 0x3A4A3A
    }

    object Rune {
        const val uncharged = 0xC8C8C8
        const val air = 0xE8F0FF
        const val water = 0x3A6AE0
        const val earth = 0x7A5A2E
        const val fire = 0xE04A1E
        const val mind = 0xE0A03A
        const val chaos = 0xE0C83A
        const val death = 0x6E6E6E
        const val blood = 0xA01E1E
        const val body = 0x3A5AC8
        const val cosmic = 0xE0E03A
        const val astral = 0xD8E0F0
        const val nature = 0x3AA03A
        const val law = 0x4A4AE0
        const val soul = 0x9A3AC8
        const val infinity = 0xFF66CC
    }

    object Gem {
        const val opal = 0xE8E0F0
        const val jade = 0x5AB47A
        const val topaz = 0xE0783A
        const val sapphire = 0x2A4AC8
        const val emerald = 0x1EA04A
        const val ruby = 0xC81E2A
        const val diamond = 0xE8F8FF
        const val dragonstone = 0xA03AC8
        const val onyx = 0x2A2A2A
    }

    object Herb {
        const val guam = 0x6E9C3A
        const val marrentill = 0x4E8C4E
        const val tarromin = 0x8CA04E
        const val harralander = 0x6E8C2E
        const val ranarr = 0x3A7A3A
        const val toadflax = 0x7AA05A
        const val irit = 0x9CB45A
        const val wergali = 0x5A8C6E
        const val avantoe = 0x4E7A3A
        const val kwuarm = 0x5A6E2E
        const val snapdragon = 0x8CC83A
        const val cadantine = 0x3A6E4E
        const val lantadyme = 0x4E9C5A
        const val dwarfweed = 0x6EA03A
        const val torstol = 0x2E6E2E
        const val fellstalk = 0x8C8C3A
    }

    /** A fruit's flesh, then the shades its leaves take as it ripens. */
    object Fruit {
        /**
         * The first number becomes primary and the rest fill the leaves array in order, so apple
         * gets leaves [0x4E8C2E, 0x6E9C3A]; any number of leaf shades may be passed, none
         * included.
         */
        val apple = FruitColors(0xD82E2E, 0x4E8C2E, 0x6E9C3A)
        val banana = FruitColors(0xF0D83A, 0x3A8C3A, 0x5AA03A)
        val orange = FruitColors(0xF08C1E, 0x2E7A2E, 0x4E8C3A)
        val cherry = FruitColors(0xA01E2E, 0x4E8C3A, 0xE8A0B4)
        val curry = FruitColors(0x8CA03A, 0x3A6E2E, 0x5A8C3A)
        val pineapple = FruitColors(0xE0C83A, 0x4E8C4E, 0x6EA05A)
        val papaya = FruitColors(0xF0783A, 0x3A7A3A, 0x5A9C4E)
        val coconut = FruitColors(0xE8E0D0, 0x4E9C3A, 0x6EB44E)
    }

    object Crop {
        const val onion = 0xE8D8A0
        const val flax = 0x8CA0E0
        const val cabbage = 0x8CC86E
        const val tomato = 0xD8321E
        const val sweetcorn = 0xF0D23A
        const val limpwurt = 0xC86E3A
        const val strawberry = 0xE0283A
        const val snapegrass = 0x5AC8A0
    }

    object Bush {
        const val red = 0xC8281E
        const val cadava = 0x6E1E8C
        const val dwell = 0x3A3AA0
        const val janger = 0x8C3AA0
        const val white = 0xF0F0E8
        const val poisonivy = 0x3A6E1E
        const val rasp = 0xC81E5A
        const val blue = 0x2A3AC8
        const val black = 0x1E1E2A
    }

    object Liquid {
        const val water = 0x3F76E4
    }

    /** (cape, trim) of each skill's cape and pouch. */
    object Skill {
        /**
         * Each value is its own number, not a reference to another group: mining's trim, 0xA8703A,
         * equals Metal.bronze, but changing Metal.bronze does not change mining's trim.
         */
        val attack = 0x9C2A1E to 0xE6C34A
        val strength = 0x2E7A2E to 0xC8281E
        val defence = 0x5A6E9C to 0xE8E8E8
        val ranged = 0x3A6E2E to 0xA0784E
        val magic = 0x2A3AA0 to 0x9A6AE0
        val prayer = 0xE8E8E8 to 0xE6C34A
        val constitution = 0xC81E2A to 0xE8E8E8
        val agility = 0x3A3A8C to 0x8C8C8C
        val herblore = 0x2E7A3A to 0xE8E8E8
        val thieving = 0x5A3A8C to 0x2E2E2E
        val crafting = 0x8C6E3A to 0xE0C83A
        val fletching = 0x2E6E6E to 0x8C5A2E
        val slayer = 0x2E2E2E to 0xC81E2A
        val hunter = 0x6E5A3A to 0x3A5A2E
        val mining = 0x3A4A6E to 0xA8703A
        val smithing = 0x6E6E6E to 0xE6823A
        val fishing = 0x3A6AA0 to 0x9CC8E0
        val cooking = 0x8C1E8C to 0xE8E8E8
        val firemaking = 0xE04A1E to 0xE6D23A
        val woodcutting = 0x5A8C2E to 0x8C6E3A
        val runecrafting = 0xE0A03A to 0x6E6E6E
        val farming = 0x3A7A2E to 0xE6D23A
        val construction = 0xE8E0C8 to 0x8C5A2E
        val summoning = 0x3AC8C8 to 0x2A3AA0

        /**
         * The keys must match SkillBase.name exactly, case included, or of() falls back to white
         * on white; "Mining" would miss "mining". A skill added above also needs an entry here.
         * The map comes after the pairs because an object's properties are set from top to bottom,
         * so a map placed above them would hold nulls.
         */
        private val bySkill = mapOf(
            "attack" to attack, "strength" to strength, "defence" to defence, "ranged" to ranged,
            "magic" to magic, "prayer" to prayer, "constitution" to constitution, "agility" to agility,
            "herblore" to herblore, "thieving" to thieving, "crafting" to crafting, "fletching" to fletching,
            "slayer" to slayer, "hunter" to hunter, "mining" to mining, "smithing" to smithing,
            "fishing" to fishing, "cooking" to cooking, "firemaking" to firemaking, "woodcutting" to woodcutting,
            "runecrafting" to runecrafting, "farming" to farming, "construction" to construction,
            "summoning" to summoning
        )

        /** The pair of a skill by its name; a skill with none gets white on white. */
        fun of(skill: SkillBase) = bySkill[skill.name] ?: (LayerColorHandler.WHITE to LayerColorHandler.WHITE)
    }
}
