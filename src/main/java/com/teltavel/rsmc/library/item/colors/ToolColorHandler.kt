package com.teltavel.rsmc.library.item.colors

/** A flat tool or blade: the handle layer as drawn, the head in the metal's colour. */
class ToolColorHandler(color: Int) : LayerColorHandler(WHITE, color)
