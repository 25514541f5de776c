package com.pk.playone.initializer

import android.content.Context
import com.pk.playone.initializer.reporting.ReportingInitializer
import unnamed.AppComponent
import unnamed.AppLifecycleObserver
import unnamed.AppVisibility
import unnamed.ComponentHolder
import unnamed.FragmentUtils
import unnamed.ForegroundState
import unnamed.BackgroundState
import unnamed.ItemProvider2
import unnamed.LifecycleHost
import unnamed.Logger5
import unnamed.ProcessLifecycle
import unnamed.ToastUtils

/**
 * Publishes foreground/background state from the process lifecycle into AppVisibility.
 */
class AppVisibilityInitializer : ItemProvider2, AppLifecycleObserver {

    lateinit var appVisibility: AppVisibility

    override fun createView(context: Context) {
        //@formatter:off
appVisibility = (FragmentUtils.getEntryPoint(
ToastUtils.getApplication(context),
ComponentHolder::class.java
) as ComponentHolder as AppComponent).appVisibilityProvider.get() as AppVisibility
// appVisibility is assigned first because onStart can fire as soon as the observer is added.
ProcessLifecycle.instance.registry.addObserver(this)
}
//@formatter:on

    override fun getItems() = listOf<Class<*>>(ReportingInitializer::class.java)

    /**
     * Process-level start: the first activity became visible.
     */
    override fun onStart(owner: LifecycleHost) {
        Logger5.logger.debug("switch from background to foreground")
        appVisibility.state.setState(null, ForegroundState)
    }

    /**
     * Process-level stop: no activity is visible anymore.
     */
    override fun onStop(owner: LifecycleHost) {
        Logger5.logger.debug("switch from foreground to background")
        appVisibility.state.setState(null, BackgroundState)
    }
}
