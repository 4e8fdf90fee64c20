package com.teltavel.rsmc.script.provider.jsr

import com.teltavel.rsmc.script.provider.InvocableScript
import javax.script.Invocable
import javax.script.ScriptEngine

/**
 * A script evaluated in a javax.script engine, whose functions are called through it.
 */
class JSRInvocableScript(private val engine: ScriptEngine) : InvocableScript {
    /**
     * The engine must implement Invocable, or the cast throws ClassCastException.
     */
    override fun invoke(function: String, vararg args: Any?): Any? = try {
        (engine as Invocable).invokeFunction(function, *args)
    } catch (e: NoSuchMethodException) {
        // A missing function is not an error, so scripts may leave functions out.
        null
    }
}
