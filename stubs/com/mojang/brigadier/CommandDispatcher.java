/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Mojang's command library, which no registry here serves: the registered commands, run by their words. */
public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> roots = new HashMap<>();

    /**
     * A repeated root word replaces the earlier one; Brigadier merges them.
     */
    public void register(LiteralArgumentBuilder<S> command) { roots.put(command.getLiteral(), command); }

    /** Runs the command the space-separated words name; what it returns is the command's result. */
    public int execute(String input, S source) throws CommandSyntaxException {
        String[] words = input.trim().split(" +");
        LiteralArgumentBuilder<S> node = roots.get(words[0]);
        for (int i = 1; node != null && i < words.length; i++) node = node.getChild(words[i]);
        if (node == null || node.getCommand() == null) throw new CommandSyntaxException("Unknown command: " + input);
        return node.getCommand().run(new CommandContext<>(source));
    }
}
