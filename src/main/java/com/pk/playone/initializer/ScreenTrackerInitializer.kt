/*
 * Gets the analytics tracker at start-up and registers activity lifecycle callbacks built around
 * this instance for screen tracking. It depends on AnalyticsInitializer rather than
 * ReportingInitializer, so AnalyticsInitializer's create, which starts the loop that reads the
 * tracker's events, has already run.
 */
package com.pk.playone.initializer

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import unnamed.AnalyticsTracker
import unnamed.AppComponent
import androidx.lifecycle.DefaultLifecycleObserver
import di.InitializerEntryPoint as ComponentHolder
import unnamed.FragmentScreenTracker
import unnamed.ScreenTrackingCallbacks

class ScreenTrackerInitializer : Initializer<Unit>, DefaultLifecycleObserver {

    /**
     * Created at construction, before create assigns eventTracker.
     */
    val lifecycleCallbacks: FragmentScreenTracker = FragmentScreenTracker(this)
    lateinit var eventTracker: AnalyticsTracker

    override fun create(context: Context) {
        //@formatter:off
eventTracker =
(EntryPoints.get(Contexts.getApplication(context), ComponentHolder::class.java) as AppComponent)
.analyticsTrackerProvider
.get() as AnalyticsTracker

Contexts.getApplication(context).registerActivityLifecycleCallbacks(ScreenTrackingCallbacks(this))
//@formatter:on
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(AnalyticsInitializer::class.java)

}
