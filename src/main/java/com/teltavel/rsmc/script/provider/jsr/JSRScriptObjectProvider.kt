/*
 * Keeps named script sources and turns a named source into an InvocableScript by evaluating it in
 * a script engine chosen by engineName. Each evaluation asks the shared manager for an engine and
 * binds console, a copy of the properties and loadModule before running the source. Scripts can
 * call loadModule to evaluate another stored source and get back what it put in module.exports.
 * get and loadModule both go through getEngine, so a missing engine or source gives null.
 */
package com.teltavel.rsmc.script.provider.jsr

import com.teltavel.rsmc.LOGGER
import com.teltavel.rsmc.script.provider.InvocableScript
import com.teltavel.rsmc.script.provider.ObjectProvider
import com.teltavel.rsmc.scripting.ScriptConsole

import java.util.function.BiFunction

import javax.script.ScriptContext
import javax.script.ScriptEngine
import javax.script.ScriptEngineManager
import javax.script.ScriptException

class JSRScriptObjectProvider(
    private val engineName: String,
    private val target: String
) : ObjectProvider<InvocableScript> {
    /**
     * Sources keyed by name; adding under an existing name replaces the old text, and get and
     * loadModule only see what is stored when they run.
     */
    private val scriptCodes = HashMap<String, String>()

    companion object {
        private val manager = ScriptEngineManager()
        private val console = ScriptConsole(LOGGER)
    }

    /**
     * Bound as loadModule(path, props): evaluates the named source in its own engine with a module
     * object whose exports starts as an empty map, then returns module.exports. A module that
     * fills or reassigns exports hands that value back, and an unknown path or engine still yields
     * the empty map.
     */
    @Suppress("UNCHECKED_CAST")
    private val loadModule = BiFunction<String, Map<String, Any?>, Any?> { path: String, props ->
        val module: MutableMap<String, Any> = HashMap<String, Any>().apply { put("exports", HashMap<Any, Any>()) }
        getEngine(path, props) { engine -> engine.getBindings(ScriptContext.ENGINE_SCOPE)["module"] = module }
        module["exports"]
    }

    override fun addSource(name: String, contents: String) {
        scriptCodes[name] = contents
    }

    override fun removeSource(name: String) {
        scriptCodes.remove(name)
    }

    override fun matches(type: String?): Boolean {
        return type == target
    }

    @Throws(ScriptException::class)
    override fun get(name: String, properties: List<Pair<String, Any?>>): InvocableScript? {
        // Returns null when the engine name or the source is unknown; evaluation errors propagate
        // as ScriptException.
        return getEngine(name, properties.toMap(), {})?.let { JSRInvocableScript(it) }
    }

    @Throws(ScriptException::class)
    private fun getEngine(name: String, properties: Map<String, Any?>, additional: (ScriptEngine) -> Unit): ScriptEngine? {
        // Bindings are set before eval so top-level script code can already use them, and
        // additional runs last so it can add or replace bindings.
        return manager.getEngineByName(engineName)?.let { engine ->
            scriptCodes[name]?.let { source ->
                engine.getBindings(ScriptContext.ENGINE_SCOPE)["console"] = console
                // The properties are copied into a mutable map, so
                // a script's changes never reach the caller's map.
                engine.getBindings(ScriptContext.ENGINE_SCOPE)["properties"] = properties.toMutableMap()
                engine.getBindings(ScriptContext.ENGINE_SCOPE)["loadModule"] = loadModule
                additional(engine)
                engine.eval(source)
                engine
            }
        }
    }
}
