package com.teltavel.rsmc.item

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.item.equipment.EquipmentRenderer
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.util.Hand
import net.minecraft.world.World

/**
 * Jewelry worn in one of the mod's slots (a ring or bracelet on the hand, a necklace or amulet on
 * the neck) and drawn by its renderer. Using it puts it on as [ItemEquippable] does, so a charm on
 * it acts while it is worn; what the slot held goes to the hand.
 */
class ItemEquippableJewelry(properties: Properties, val slot: EquipmentSlot, val renderer: EquipmentRenderer) :
    ItemJewelry(properties) {

    /**
     * Shares putOn with ItemEquippable. This class extends ItemJewelry for its charm, so it cannot
     * extend that one too.
     */
    override fun func_77659_a(world: World, player: PlayerEntity, hand: Hand) = putOn(player, hand, slot)
}
