package com.teltavel.rsmc.item.equipment

import net.minecraft.client.renderer.entity.model.BipedModel
import net.minecraft.item.ItemStack

/** How worn equipment looks: the texture and the model it is drawn with. Nothing here draws. */
interface EquipmentRenderer {
    /** The texture of the worn stack; type is the host's layer name, "overlay" for a second layer. */
    fun getTexture(stack: ItemStack, type: String?): String

    /** The model the stack is drawn on, null for the host's own. */
    val model: BipedModel<*>? get() = null
}

/** Equipment textures live under the mod's textures/models/armor/, one PNG per name. */
fun armorTexture(name: String) = "rsmc:textures/models/armor/$name.png"

/**
 * Equipment tinted in its material's colour: the named texture is the tinted layer, and
 * "<name>_overlay" the layer drawn over it as it is.
 */
class DecoratedEquipmentRenderer(val texture: String, private val modelSupplier: (() -> BipedModel<*>)? = null) : EquipmentRenderer {
    /**
     * Only the "overlay" type gets <texture>_overlay. Any other type, null included, gets the
     * tinted layer. Example: "metal_main" gives rsmc:textures/models/armor/metal_main.png, and for
     * the overlay metal_main_overlay.png.
     */
    override fun getTexture(stack: ItemStack, type: String?) =
        armorTexture(if (type == "overlay") "${texture}_overlay" else texture)

    /**
     * Asks the supplier on each read. Without a supplier it is null, and the host's model is used.
     */
    override val model get() = modelSupplier?.invoke()
}

/** Equipment drawn as its texture is, in one layer; a translucent piece (the ghostly set) is see-through. */
class UndecoratedEquipmentRenderer(
    val texture: String,
    val translucent: Boolean = false,
    private val modelSupplier: (() -> BipedModel<*>)? = null
) : EquipmentRenderer {
    /**
     * type is ignored: one layer only, with no overlay texture.
     */
    override fun getTexture(stack: ItemStack, type: String?) = armorTexture(texture)

    override val model get() = modelSupplier?.invoke()
}

/** A ring or bracelet, drawn with jewelry/<name>. */
class HandJewelryRenderer(val name: String) : EquipmentRenderer {
    /**
     * jewelry/<name>.png for every layer.
     */
    override fun getTexture(stack: ItemStack, type: String?) = armorTexture("jewelry/$name")
}

/**
 * A necklace or amulet, drawn with jewelry/neck. cordColor is a colour its cord is always drawn in
 * (the amulet's white string); null when the whole piece takes the jewelry's colour.
 */
class NeckJewelryRenderer(val cordColor: Int? = null) : EquipmentRenderer {
    /**
     * Every neck piece shares one texture whatever the layer. cordColor is not read here.
     */
    override fun getTexture(stack: ItemStack, type: String?) = armorTexture("jewelry/neck")
}
