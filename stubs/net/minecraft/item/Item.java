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
    private final int maxStackSize;

    /**
     * The group and tool types set in Properties are dropped; Minecraft's item keeps both.
     */
    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
        this.maxStackSize = properties.maxStackSize;
    }

    /** getMaxStackSize */
    public int func_77639_j() { return maxStackSize; }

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
        // Minecraft names an unregistered item item.unregistered_sadface.
        return getRegistryName() == null ? "item.unregistered"
                : "item." + getRegistryName().getNamespace() + "." + getRegistryName().func_110623_a().replace('/', '.');
    }

    /** rayTrace: what the player looks at within reach, fluids as the mode says. */
    protected static RayTraceResult func_219968_a(World world, PlayerEntity player, RayTraceContext.FluidMode fluidMode) {
        // Reach is fixed at 5 here; Forge reads the player's reach-distance attribute.
        return world.func_217299_a(new RayTraceContext(player, 5.0, fluidMode));
    }

    /** getDestroySpeed: how fast the item breaks the block, 1 for an item that is no tool for it. */
    public float func_150893_a(ItemStack stack, net.minecraft.block.BlockState state) { return 1.0f; }

    /** Forge's onBlockStartBreak: true stops the player breaking the block with this stack. */
    public boolean onBlockStartBreak(ItemStack itemstack, net.minecraft.util.math.BlockPos pos, PlayerEntity player) { return false; }

    /** getIsRepairable: whether the repair stack mends toRepair. */
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }

    /** Forge's hasContainerItem: whether crafting with the stack leaves something in its slot. */
    public boolean hasContainerItem(ItemStack stack) { return false; }

    /** Forge's getContainerItem: what crafting with the stack leaves in its slot. */
    public ItemStack getContainerItem(ItemStack stack) { return ItemStack.EMPTY; }

    /** onItemUse: the item used on a block; passes by default. */
    public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }

    /** Forge's getArmorTexture: the texture the worn stack is drawn with, null for the host's own. */
    public String getArmorTexture(ItemStack stack, net.minecraft.entity.Entity entity, net.minecraft.inventory.EquipmentSlotType slot, String type) { return null; }

    /** Forge's getArmorModel: the model the worn stack is drawn on, null for the host's own. */
    public net.minecraft.client.renderer.entity.model.BipedModel<?> getArmorModel(net.minecraft.entity.LivingEntity entity, ItemStack stack, net.minecraft.inventory.EquipmentSlotType slot, net.minecraft.client.renderer.entity.model.BipedModel<?> defaultModel) { return null; }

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
