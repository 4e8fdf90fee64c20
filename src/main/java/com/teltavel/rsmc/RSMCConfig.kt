package com.teltavel.rsmc

/** The mod's settings. */
object RSMCConfig {
    /** Whether each ore generates in new chunks; every ore does unless turned off. */
    object Ores {
        /**
         * Every entry is mutable and starts true. The names match Colors.Ore one for one.
         */
        var essence = true
        var copper = true
        var tin = true
        var iron = true
        var silver = true
        var coal = true
        var gold = true
        var mithril = true
        var adamant = true
        var rune = true
        var gem = true
        var quartz = true
    }
}
