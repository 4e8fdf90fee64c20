/*
 * Checks that PluginDataManager tells stored objects when they leave. An object replaced under the
 * same key is expected to receive its removal hook, and so is an object removed by key.
 */
package com.teltavel.rsmc.plugins

import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class PluginDataManagerTest {
    /**
     * Records each hook call in the order it arrives, so a test can compare the exact sequence.
     */
    private class Heard : PluginObject {
        val events = ArrayList<String>()
        override fun onAdded() { events += "added" }
        override fun onRemoved() { events += "removed" }
    }

    @Test
    fun `an object that is replaced or removed hears it`() {
        val manager = PluginDataManager<String, Heard>()
        val first = Heard()
        val second = Heard()

        manager.addItem("goblin", first)
        // Adding under a key that is already used is expected to call the old object's removal
        // hook and store the new object.
        manager.addItem("goblin", second)
        assertEquals(listOf("added", "removed"), first.events)
        assertSame(second, manager.getItem("goblin"))

        manager.removeItem("goblin")
        assertEquals(listOf("added", "removed"), second.events)
        assertEquals(emptyList(), manager.getItems())
    }
}
