package com.teltavel.rsmc.scripting

import org.apache.logging.log4j.Logger

/**
 * The `console` that scripts write to, into the mod's log.
 */
class ScriptConsole(private val logger: Logger) {
    /**
     * A null message is logged as the text "null".
     */
    fun log(message: Any?) = logger.info(message.toString())

    fun warn(message: Any?) = logger.warn(message.toString())

    fun error(message: Any?) = logger.error(message.toString())
}
