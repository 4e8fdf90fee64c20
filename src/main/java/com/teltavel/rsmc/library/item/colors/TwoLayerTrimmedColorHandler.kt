package com.teltavel.rsmc.library.item.colors

/** Two metal layers (a claw's blades and grip) in the metal's colour, the trim above them as drawn. */
class TwoLayerTrimmedColorHandler(color: Int) : LayerColorHandler(color, color)
