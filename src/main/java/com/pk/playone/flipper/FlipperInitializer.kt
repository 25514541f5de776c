/*
 * Registers with App Startup but does nothing when run, and depends on no other initializer.
 */
package com.pk.playone.flipper

import android.content.Context
import androidx.startup.Initializer

class FlipperInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // No-op
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
