package com.teltavel.rsmc.library.item.colors

/** A modelled weapon (mace, warhammer): the haft in the wood's colour, the head in the metal's. */
class ToolColorHandler3D(woodColor: Int, color: Int) : LayerColorHandler(woodColor, color)
