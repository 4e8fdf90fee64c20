package com.teltavel.rsmc.plugins.json.mob

/**
 * A change to a list: entries to add, and names of entries to remove.
 */
class ListPatcherDef<T>(val add: Array<T>?, val remove: Array<String>?)
