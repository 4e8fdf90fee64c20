/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/** Setup that runs on both sides, after the registries are filled. */
public class FMLCommonSetupEvent extends Event {
}
