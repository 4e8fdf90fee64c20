package com.teltavel.rsmc.item

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.item.equipment.EquipmentRenderer
import com.teltavel.rsmc.skill.combat.equipmentDetails
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.ItemStack
import net.minecraft.util.ActionResult
import net.minecraft.util.Hand
import net.minecraft.world.World

/**
 * Jewelry worn in one of the mod's slots (a ring or bracelet on the hand, a necklace or amulet on
 * the neck) and drawn by its renderer. Using it puts it on as [ItemEquippable] does, so a charm on
 * it acts while it is worn; what the slot held goes to the hand.
 */
class ItemEquippableJewelry(properties: Properties, val slot: EquipmentSlot, val renderer: EquipmentRenderer) :
    ItemJewelry(properties) {

    override fun func_77659_a(world: World, player: PlayerEntity, hand: Hand): ActionResult<ItemStack> {
        val stack = player.func_184586_b(hand)
        if (stack.equipmentDetails?.getEquipRequirements(stack)?.checkAndNotify(player) == false) return stack.fail
        val equipment = player.rsmc.equipment
        val worn = equipment.get(player, slot)
        equipment.set(player, slot, stack)
        player.func_184611_a(hand, worn)
        return worn.success
    }
}
