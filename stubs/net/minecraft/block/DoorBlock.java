/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.block;

/** A door, two blocks tall; as in the host, mods build their doors as subclasses. */
public class DoorBlock extends Block {
    protected DoorBlock(Properties properties) { super(properties); }
}
