/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.item;

import java.util.function.Consumer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null);
    /** EMPTY */
    public static final ItemStack field_190927_a = EMPTY;

    private final Item item;
    private int count;
    private int damage;
    private CompoundNBT tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** A block's item. */
    public ItemStack(net.minecraft.block.Block block) { this(block.func_199767_j()); }

    /** getItem: air when the stack is empty. */
    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public Item getItem() { return func_77973_b(); }

    /** isEmpty */
    public boolean func_190926_b() {
        return this == EMPTY || item == null || item == Items.field_190931_a || count <= 0;
    }

    public boolean isEmpty() { return func_190926_b(); }

    /** getCount */
    public int func_190916_E() { return func_190926_b() ? 0 : count; }

    public int getCount() { return func_190916_E(); }

    /** setCount */
    public void func_190920_e(int count) {
        if (this != EMPTY) this.count = count;
    }

    public void setCount(int count) { func_190920_e(count); }

    /** shrink */
    public void func_190918_g(int amount) { func_190920_e(count - amount); }

    /** grow */
    public void func_190917_f(int amount) { func_190920_e(count + amount); }

    /** copy */
    public ItemStack func_77946_l() {
        if (func_190926_b()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }

    /** getTag */
    public CompoundNBT func_77978_p() { return tag; }

    /** setTag */
    public void func_77982_d(CompoundNBT tag) { this.tag = tag; }

    /** getOrCreateTag */
    public CompoundNBT func_196082_o() {
        if (tag == null) tag = new CompoundNBT();
        return tag;
    }

    /** areItemStackTagsEqual: both without a tag, or with equal tags. */
    public static boolean func_77970_a(ItemStack a, ItemStack b) { return java.util.Objects.equals(a.tag, b.tag); }

    /** damageItem: wears the item by amount, and breaks it when its damage passes its max. */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        // No unbreaking or creative-mode check here; Minecraft skips damage for creative players
        // and lets unbreaking spare it.
        if (func_190926_b() || item.func_77612_l() <= 0) return;
        damage += amount;
        if (damage > item.func_77612_l()) {
            onBroken.accept(entity);
            func_190918_g(1);
            damage = 0;
        }
    }

    /** getDisplayName: the item's translation key as a component. */
    public ITextComponent func_200301_q() { return new TranslationTextComponent(func_77973_b().func_77658_a()); }

    /** write */
    public CompoundNBT serializeNBT() {
        CompoundNBT nbt = new CompoundNBT();
        ResourceLocation name = func_77973_b().getRegistryName();
        nbt.putString("id", name == null ? "minecraft:air" : name.toString());
        // Count is written as an int, with its own Damage key; Minecraft writes a byte count and
        // keeps damage in the tag.
        nbt.func_74768_a("Count", func_190916_E());
        nbt.func_74768_a("Damage", damage);
        if (tag != null) nbt.func_218657_a("tag", tag.func_74737_b());
        return nbt;
    }

    /** read: a stack from its tag, empty when the item isn't registered. */
    public static ItemStack func_199557_a(CompoundNBT nbt) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.getString("id")));
        if (item == null) return EMPTY;
        ItemStack stack = new ItemStack(item, nbt.func_74762_e("Count"));
        stack.damage = nbt.func_74762_e("Damage");
        if (nbt.func_74764_b("tag")) stack.tag = nbt.func_74775_l("tag").func_74737_b();
        return stack;
    }

    @Override
    public String toString() { return func_190916_E() + " " + func_77973_b(); }
}
