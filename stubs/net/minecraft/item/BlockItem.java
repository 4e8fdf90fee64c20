/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.item;

import net.minecraft.block.Block;

/** The item that places a block. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        field_179220_a.put(block, this);
    }

    /** getBlock */
    public Block func_179223_d() { return block; }

    /** getTranslationKey: the block's own. */
    @Override
    public String func_77658_a() { return block.func_149739_a(); }
}
