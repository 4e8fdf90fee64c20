package com.teltavel.rsmc.util

/**
 * Sets item values from other item values. Each mapper runs as it is added, so it reads the values
 * that the mappers added before it set: the library's base values first, then each kit's derived
 * ones.
 */
object ItemValueMappers {
    /**
     * Runs the mapper at once; nothing is kept to run again later.
     */
    fun addMapper(mapper: () -> Unit) = mapper()
}
