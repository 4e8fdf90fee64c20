/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

/** What opens a container for a player: the screen's title and the server's container. */
public interface INamedContainerProvider {
    /** getDisplayName */
    ITextComponent func_145748_c_();

    Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player);
}
