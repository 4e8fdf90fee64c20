/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    /** BLOCK_TO_ITEM: each block's item, filled as block items are made. */
    public static final Map<net.minecraft.block.Block, Item> field_179220_a = new HashMap<>();

    private final int maxDamage;

    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
    }

    /** getMaxDamage */
    public int func_77612_l() { return maxDamage; }

    /** onItemRightClick: passes by default. */
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return new ActionResult<>(ActionResultType.PASS, player.func_184586_b(hand));
    }

    /** addInformation: extra tooltip lines. */
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    /** getTranslationKey */
    public String func_77658_a() {
        return getRegistryName() == null ? "item.unregistered"
                : "item." + getRegistryName().getNamespace() + "." + getRegistryName().func_110623_a().replace('/', '.');
    }

    /** rayTrace: what the player looks at within reach, fluids as the mode says. */
    protected static RayTraceResult func_219968_a(World world, PlayerEntity player, RayTraceContext.FluidMode fluidMode) {
        return world.func_217299_a(new RayTraceContext(player, 5.0, fluidMode));
    }

    @Override
    public String toString() { return getRegistryName() == null ? super.toString() : getRegistryName().func_110623_a(); }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        ItemGroup group;
        final Map<ToolType, Integer> toolClasses = new HashMap<>();

        /** group */
        public Properties func_200916_a(ItemGroup group) { this.group = group; return this; }

        /** maxStackSize */
        public Properties func_200917_a(int maxStackSize) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            this.maxStackSize = maxStackSize;
            return this;
        }

        /** maxDamage: a damageable item stacks to one. */
        public Properties func_200918_c(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public Properties addToolType(ToolType type, int level) { toolClasses.put(type, level); return this; }
    }
}
