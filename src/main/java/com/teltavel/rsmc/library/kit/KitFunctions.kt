package com.teltavel.rsmc.library.kit

import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.block.material.Material
import net.minecraft.client.renderer.entity.model.BipedModel
import net.minecraft.client.renderer.model.Model
import net.minecraft.entity.LivingEntity

/** A fruit plant's full leaves, which a click picks. */
internal object FullLeavesFactory : (Block.Properties, PickablePlant) -> Block {
    /**
     * isPicked is false, so a click picks these leaves.
     */
    override fun invoke(properties: Block.Properties, plant: PickablePlant): Block = BlockPickableLeaves(properties, plant, false)
}

/** A fruit plant's picked leaves, which grow full again. */
internal object PickedLeavesFactory : (Block.Properties, PickablePlant) -> Block {
    /**
     * isPicked is true, so these ignore clicks and turn full on a random tick.
     */
    override fun invoke(properties: Block.Properties, plant: PickablePlant): Block = BlockPickableLeaves(properties, plant, true)
}

/*
 * The models the kits' armour is drawn on, built on first draw as the host's armour layers are:
 * 1.0 past the body for helm, body, gloves and boots, 0.5 for the legs.
 */
private val mainModel by lazy { BipedModel<LivingEntity>(1f) }
/**
 * Only the legs use the 0.5 model. Every other piece below returns the one shared mainModel
 * instance.
 */
private val legsModel by lazy { BipedModel<LivingEntity>(0.5f) }

internal object GemBootsModel : () -> BipedModel<*> {
    override fun invoke() = mainModel
}

internal object GemLegsModel : () -> BipedModel<*> {
    override fun invoke() = legsModel
}

internal object GemChestModel : () -> BipedModel<*> {
    override fun invoke() = mainModel
}

internal object GemHoodModel : () -> BipedModel<*> {
    override fun invoke() = mainModel
}

internal object GemGlovesModel : () -> BipedModel<*> {
    override fun invoke() = mainModel
}

internal object LeatherBootsModel : () -> BipedModel<*> {
    override fun invoke() = mainModel
}

internal object LeatherLegsModel : () -> BipedModel<*> {
    override fun invoke() = legsModel
}

internal object LeatherChestModel : () -> BipedModel<*> {
    override fun invoke() = mainModel
}

internal object LeatherCowlModel : () -> BipedModel<*> {
    override fun invoke() = mainModel
}

internal object LeatherVambraceModel : () -> BipedModel<*> {
    override fun invoke() = mainModel
}

internal object MetalGauntletsModel : () -> BipedModel<*> {
    override fun invoke() = mainModel
}

/** The in-flight models of the thrown weapons, one each, built on first throw. */
internal object DartFlightModel : () -> Model {
    /**
     * Each thrown weapon holds its own instance, built on the first call and reused after that.
     */
    private val model by lazy { Model() }
    override fun invoke() = model
}

internal object ThrowingKnifeFlightModel : () -> Model {
    private val model by lazy { Model() }
    override fun invoke() = model
}

internal object JavelinFlightModel : () -> Model {
    private val model by lazy { Model() }
    override fun invoke() = model
}

/** A tool is made for the blocks of the materials MetalItemKit.tool names. */
internal class ToolMaterialCheck(private val materials: Array<out Material>) : (BlockState) -> Boolean {
    /**
     * A linear scan of materials; an empty array matches no block.
     */
    override fun invoke(state: BlockState) = state.func_185904_a() in materials
}
