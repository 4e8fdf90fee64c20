package com.teltavel.rsmc

/** A fruit kit's colours: the fruit and its juice, and the layers of its tree's leaves. */
class FruitColors(val primary: Int, vararg val leaves: Int)
