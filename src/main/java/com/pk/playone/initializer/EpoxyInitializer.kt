/*
 * Starts one background looper thread at startup and makes it Epoxy's default handler for both
 * model building and diffing. Controllers created afterwards then do that work off the main
 * thread.
 */
package com.pk.playone.initializer

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.startup.Initializer
import com.airbnb.epoxy.EpoxyController
import com.belraren.core.streamkit.initializer.ReportingInitializer

class EpoxyInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val epoxyThread = HandlerThread("epoxy")
        // The thread has to be started before its looper is read, because getLooper returns null
        // for a thread that was never started.
        epoxyThread.start()
        Handler(epoxyThread.looper).also {
            EpoxyController.defaultModelBuildingHandler = it
            EpoxyController.defaultDiffingHandler = it
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(ReportingInitializer::class.java)
    }
}
