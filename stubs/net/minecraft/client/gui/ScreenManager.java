/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

/** The client's screen for each container type. */
public class ScreenManager {
    private static final Map<ContainerType<?>, IScreenFactory<?, ?>> factories = new HashMap<>();

    /** openScreen: the type's screen, over the client's own container of the type, becomes the current one; none without a screen. */
    @SuppressWarnings("unchecked")
    public static <T extends Container> void func_216909_a(ContainerType<T> type, Minecraft client, int windowId, ITextComponent title) {
        IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>) factories.get(type);
        PlayerInventory inventory = client.field_71439_g.inventory;
        // Unlike the host, this screen is never initialised and never becomes the player's open
        // container.
        if (factory != null) client.field_71462_r = factory.create(type.func_221506_a(windowId, inventory), inventory, title);
    }

    /** registerFactory */
    public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
        factories.put(type, factory);
    }

    public interface IScreenFactory<T extends Container, U extends Screen> {
        U create(T container, PlayerInventory inventory, ITextComponent title);
    }
}
