package com.teltavel.rsmc.library.item.colors

/** A burner: its bowl in the metal's colour, the incense layer as drawn. */
class BurnerColorHandler(color: Int) : LayerColorHandler(color)
