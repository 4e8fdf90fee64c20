package com.teltavel.rsmc.world

/**
 * A world feature that places the mod's blocks, such as a fruit kit's tree. The host's world
 * generation runs it.
 */
interface BlockGenerator
