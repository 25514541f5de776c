/*
 * Registers this object for application component callbacks at startup, so configuration changes,
 * low-memory events and memory-trim events are written to the app log. It runs only after
 * ReportingInitializer.
 */
package com.pk.playone.initializer

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import androidx.startup.Initializer
import com.belraren.core.streamkit.initializer.ReportingInitializer
import contextutils.application
import unnamed.AppLogger

class AppComponentInitializer : Initializer<Unit>, ComponentCallbacks2 {
    override fun create(context: Context) {
        // Registration goes on the application, not on the passed context.
        context.application().registerComponentCallbacks(this)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(ReportingInitializer::class.java)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        AppLogger.info("onConfigurationChanged newConfig:$newConfig")
    }

    override fun onLowMemory() {
        AppLogger.info("onLowMemory")
    }

    override fun onTrimMemory(level: Int) {
        // The level is logged as the raw integer without being mapped to a name.
        AppLogger.info("onTrimMemory level:$level")
    }
}
