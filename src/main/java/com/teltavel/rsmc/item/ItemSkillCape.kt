package com.teltavel.rsmc.item

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.item.equipment.EquipmentRenderer
import net.minecraft.item.ItemStack
import net.minecraft.util.ResourceLocation

/** A skill's cape, drawn with the skill's own texture; who may wear it its equipment details say. */
class ItemSkillCape(properties: Properties, texture: ResourceLocation) :
    ItemEquippable(properties, EquipmentSlot.CAPE, object : EquipmentRenderer {
        /**
         * The same texture whatever the layer type, the overlay layer included.
         */
        override fun getTexture(stack: ItemStack, type: String?) = texture.toString()
    })
