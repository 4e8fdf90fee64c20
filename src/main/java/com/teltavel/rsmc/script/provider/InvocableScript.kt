package com.teltavel.rsmc.script.provider

/**
 * A loaded script whose top-level functions can be called by name.
 */
interface InvocableScript {
    /** Calls the function with the arguments; null when the script has no such function. */
    fun invoke(function: String, vararg args: Any?): Any?
}
