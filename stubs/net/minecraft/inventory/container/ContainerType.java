/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of container: the client makes its own through the factory when the server opens one. */
public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
    private final IFactory<T> factory;

    public ContainerType(IFactory<T> factory) { this.factory = factory; }

    /** create */
    public T func_221506_a(int windowId, PlayerInventory inventory) { return factory.create(windowId, inventory); }

    public interface IFactory<T extends Container> {
        T create(int windowId, PlayerInventory inventory);
    }
}
