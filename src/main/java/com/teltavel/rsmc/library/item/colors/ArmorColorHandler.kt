package com.teltavel.rsmc.library.item.colors

/** Armour, capes and shields: the piece in its material's colour, its trim layer as drawn. */
class ArmorColorHandler(color: Int) : LayerColorHandler(color)
