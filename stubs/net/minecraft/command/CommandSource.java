/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.command;

/** Who runs a command. */
public class CommandSource {
}
