package com.pk.playone.initializer

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import com.facebook.drawee.backends.pipeline.Fresco

/**
 * The application's memory callbacks that FrescoInitializer registers: the pipeline is configured
 * with no-op trimmable registries, so a memory warning clears Fresco's memory caches here.
 */
class FrescoComponentCallbacks(private val initializer: FrescoInitializer) : ComponentCallbacks2 {

    override fun onTrimMemory(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW && Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().clearMemoryCaches()
        }
    }

    override fun onLowMemory() = onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)

    override fun onConfigurationChanged(newConfig: Configuration) = Unit
}
