package com.teltavel.rsmc.skill.farming.data

import com.teltavel.rsmc.library.kit.FruitItemKit

/**
 * A fruit tree as farming sees it: the kit whose seed grows it and whose fruit it bears, at the
 * kit's level and experience.
 */
class FruitTreeData(val kit: FruitItemKit<*>)
