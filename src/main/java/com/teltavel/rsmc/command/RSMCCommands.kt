package com.teltavel.rsmc.command

import com.mojang.brigadier.CommandDispatcher
import net.minecraft.command.CommandSource
import net.minecraft.command.Commands
import net.minecraft.util.text.TranslationTextComponent
import com.teltavel.rsmc.plugins.RSMCPluginLoader
import com.teltavel.rsmc.plugins.RSMCPluginManager

/**
 * The mod's commands: `/rsmc reload` takes every plugin out and loads the plugins folder again.
 */
object RSMCCommands {
    fun register(dispatcher: CommandDispatcher<CommandSource>) {
        dispatcher.register(Commands.literal("rsmc").then(Commands.literal("reload").executes { context ->
            RSMCPluginManager.reload()
            // The feedback carries the plugin count after the reload, and true also shows it to
            // other operators.
            context.source.sendFeedback(TranslationTextComponent("commands.rsmc.reload", RSMCPluginLoader.getPlugins().size), true)
            // 1 is the command's success result.
            1
        }))
    }
}
