package com.pk.playone.initializer

import android.content.Context
import unnamed.AnalyticsTracker
import unnamed.AppComponent
import unnamed.AppLifecycleObserver
import unnamed.ComponentHolder
import unnamed.FragmentScreenTracker
import unnamed.FragmentUtils
import unnamed.ItemProvider2
import unnamed.ScreenTrackingCallbacks
import unnamed.ToastUtils

/**
 * Tracks screens through activity lifecycle callbacks and reports them to the analytics tracker.
 */
class ScreenTrackerInitializer : ItemProvider2, AppLifecycleObserver {

    val lifecycleCallbacks: FragmentScreenTracker = FragmentScreenTracker(this)
    lateinit var eventTracker: AnalyticsTracker

    override fun createView(context: Context) {
        //@formatter:off
eventTracker =
(FragmentUtils.getEntryPoint(ToastUtils.getApplication(context), ComponentHolder::class.java) as ComponentHolder as AppComponent)
.analyticsTrackerProvider
.get() as AnalyticsTracker

ToastUtils.getApplication(context).registerActivityLifecycleCallbacks(ScreenTrackingCallbacks(this))
//@formatter:on
    }

    /**
     * Depends on AnalyticsInitializer, not ReportingInitializer, since screen events go through
     * analytics.
     */
    override fun getItems() = listOf<Class<*>>(AnalyticsInitializer::class.java)

}
