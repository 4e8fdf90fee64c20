package com.teltavel.rsmc.util

/** An object and its weight in a [WeightedObjects] pick. */
class WeightedObject<T>(val weight: Float, val theObject: T)
