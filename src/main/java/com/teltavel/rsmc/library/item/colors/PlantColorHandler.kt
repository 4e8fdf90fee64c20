package com.teltavel.rsmc.library.item.colors

/** A plant: its wood, then each layer of its leaves, in the given colours. */
class PlantColorHandler(colors: IntArray) : LayerColorHandler(*colors)
