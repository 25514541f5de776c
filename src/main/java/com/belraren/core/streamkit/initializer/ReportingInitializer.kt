/*
 * Installs a ReportingTree into Timber when App Startup runs this initializer, and declares no
 * other initializers that must run first.
 */
package com.belraren.core.streamkit.initializer

import android.content.Context
import androidx.startup.Initializer
import gh.ReportingTree
import timber.log.Timber

class ReportingInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Timber.plant(ReportingTree())
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
