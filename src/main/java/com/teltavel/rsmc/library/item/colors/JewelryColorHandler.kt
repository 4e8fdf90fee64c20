package com.teltavel.rsmc.library.item.colors

import com.teltavel.rsmc.Colors

/** Jewelry: layer 0, the band, in gold, which all jewelry is cast from; the gem layer as drawn. */
object JewelryColorHandler : LayerColorHandler(Colors.Metal.gold)
