package com.teltavel.rsmc.item

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.item.equipment.EquipmentRenderer
import com.teltavel.rsmc.skill.combat.equipmentDetails
import net.minecraft.client.renderer.entity.model.BipedModel
import net.minecraft.entity.Entity
import net.minecraft.entity.LivingEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.inventory.EquipmentSlotType
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.ActionResult
import net.minecraft.util.Hand
import net.minecraft.world.World

/**
 * Worn in one slot and drawn by its renderer. Using it puts it on, once the player has the levels
 * its equipment details ask for, and what the slot held goes to the hand instead.
 */
abstract class ItemEquippable(properties: Properties, val slot: EquipmentSlot, val renderer: EquipmentRenderer) : Item(properties) {

    /**
     * The item's own slot decides where it goes, not the host's slot type.
     */
    override fun func_77659_a(world: World, player: PlayerEntity, hand: Hand) = putOn(player, hand, slot)

    override fun getArmorTexture(stack: ItemStack, entity: Entity, slot: EquipmentSlotType, type: String?) =
        renderer.getTexture(stack, type)

    override fun getArmorModel(entity: LivingEntity, stack: ItemStack, slot: EquipmentSlotType, defaultModel: BipedModel<*>) =
        renderer.model
}

/** Puts the held stack on in the slot, once the player has its levels; what the slot held goes to the hand. */
internal fun putOn(player: PlayerEntity, hand: Hand, slot: EquipmentSlot): ActionResult<ItemStack> {
    val stack = player.func_184586_b(hand)
    // Only a definite no fails. A stack without equipment details or requirements goes on freely.
    if (stack.equipmentDetails?.getEquipRequirements(stack)?.checkAndNotify(player) == false) return stack.fail
    val equipment = player.rsmc.equipment
    // Read before the slot is overwritten, so the worn stack is not lost.
    val worn = equipment.get(player, slot)
    equipment.set(player, slot, stack)
    // The old worn stack takes the used stack's place in the hand.
    player.func_184611_a(hand, worn)
    // The result holds what the hand now holds, the old worn stack.
    return worn.success
}
