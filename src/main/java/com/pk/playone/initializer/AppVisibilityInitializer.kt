/*
 * Copies whether the app as a whole is in the foreground into a shared state holder. create gets
 * AppVisibility from the application component, then registers this object with
 * ProcessLifecycleOwner. That owner reports onStart when the first activity starts. It reports
 * onStop, after a short delay, when the last activity stops, so quick switches between activities
 * do not flip the state. Each callback writes ForegroundState or BackgroundState into
 * appVisibility.state.
 */
package com.pk.playone.initializer

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.Initializer
import com.belraren.core.streamkit.initializer.ReportingInitializer
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import unnamed.AppComponent
import unnamed.AppVisibility
import unnamed.BackgroundState
import di.InitializerEntryPoint as ComponentHolder
import unnamed.ForegroundState
import unnamed.AppLogger as Logger5

class AppVisibilityInitializer : Initializer<Unit>, DefaultLifecycleObserver {

    lateinit var appVisibility: AppVisibility

    override fun create(context: Context) {
        //@formatter:off
appVisibility = (EntryPoints.get(
Contexts.getApplication(context),
ComponentHolder::class.java
) as AppComponent).appVisibilityProvider.get() as AppVisibility
// The field is set before this line because adding the observer can deliver onStart at once if the
// process is already started.
ProcessLifecycleOwner.get().lifecycle.addObserver(this)
}
//@formatter:on

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(ReportingInitializer::class.java)

    override fun onStart(owner: LifecycleOwner) {
        Logger5.debug("switch from background to foreground")
        appVisibility.state.value = ForegroundState
    }

    override fun onStop(owner: LifecycleOwner) {
        Logger5.debug("switch from foreground to background")
        appVisibility.state.value = BackgroundState
    }
}
