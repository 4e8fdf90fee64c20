package com.teltavel.rsmc.item

import com.teltavel.rsmc.magic.charm.Charm
import net.minecraft.entity.LivingEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.nbt.CompoundNBT

/**
 * Rings, necklaces, bracelets and amulets. A jewelry stack may carry one charm, in its tag under
 * "charm": the charm's kind, its power and the charges left.
 */
open class ItemJewelry(properties: Properties) : Item(properties) {
    companion object {
        private const val CHARM = "charm"

        /** Charms the stack, replacing any charm it had. */
        fun setCharm(stack: ItemStack, charm: Charm, power: Double, charges: Int) {
            // Writes a fresh compound, so charges from an earlier charm never carry over.
            stack.func_196082_o().func_218657_a(CHARM, CompoundNBT().apply {
                putString("kind", charm.name)
                putDouble("power", power)
                func_74768_a("charges", charges)
            })
        }

        /** The charm on a jewelry stack and its power; null for any other stack. */
        fun getCharm(stack: ItemStack): Pair<Charm, Double>? {
            // Checks the item as well as the tag, so a charm tag on any non-jewelry item counts
            // for nothing.
            val tag = stack.func_77978_p()?.takeIf { stack.func_77973_b() is ItemJewelry && it.func_74764_b(CHARM) }
                ?.func_74775_l(CHARM) ?: return null
            return Charm.valueOf(tag.getString("kind")) to tag.getDouble("power")
        }

        /**
         * Spends charges of the stack's charm; once none are left the charm is gone from the stack.
         * Like worn-out tools, a creative player spends none.
         */
        fun useCharges(stack: ItemStack, charges: Int, entity: LivingEntity) {
            if ((entity as? PlayerEntity)?.isCreative == true) return
            val tag = stack.func_77978_p() ?: return
            // A stack without a charm reads an empty compound, so its charges count as 0.
            val charm = tag.func_74775_l(CHARM)
            val left = charm.func_74762_e("charges") - charges
            // Example: 5 charges, spend 2, and 3 are stored. Spend 5 or more, and left is at most
            // 0, so the charm is removed.
            if (left > 0) charm.func_74768_a("charges", left) else tag.remove(CHARM)
        }
    }
}
