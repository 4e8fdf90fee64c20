package com.teltavel.rsmc.item

import net.minecraft.client.renderer.model.Model
import net.minecraft.item.Item

/**
 * A weapon thrown whole (dart, throwing knife, javelin), tinted color, drawn for drawTime ticks
 * before it flies (24, 36 and 72), and shown in flight on the model modelSupplier gives.
 */
class ItemThrown(properties: Properties, val color: Int, val drawTime: Int, val modelSupplier: () -> Model) : Item(properties)
