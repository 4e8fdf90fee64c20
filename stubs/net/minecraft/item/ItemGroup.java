/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.item;

public class ItemGroup {
    /** BUILDING_BLOCKS */
    public static final ItemGroup field_78030_b = new ItemGroup("buildingBlocks");

    private final String label;

    public ItemGroup(String label) { this.label = label; }
}
