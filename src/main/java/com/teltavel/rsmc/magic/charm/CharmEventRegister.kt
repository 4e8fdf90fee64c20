package com.teltavel.rsmc.magic.charm

/**
 * One kind of charm's behaviour: it puts its handlers into its [Charm], one per event class.
 */
interface CharmEventRegister {
    /**
     * Called from the charm's init, once per constant, before any event reaches the charm.
     */
    fun registerBehaviors(charm: Charm)
}
