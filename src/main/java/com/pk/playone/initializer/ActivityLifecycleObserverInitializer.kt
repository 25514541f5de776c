package com.pk.playone.initializer

import android.content.Context
import com.pk.playone.initializer.reporting.ReportingInitializer
import unnamed.ActivityLifecycleCallbacks
import unnamed.AppComponent
import unnamed.AppLifecycleObserver
import unnamed.BackStackChangeListener
import unnamed.HostLifecycle
import unnamed.ItemProvider2
import unnamed.StateHolder6
import unnamed.ToastUtils
import unnamed.FragmentUtils
import unnamed.ComponentHolder

/**
 * Startup initializer that resolves trackers from the app component and hooks activity lifecycle
 * callbacks.
 */
class ActivityLifecycleObserverInitializer :
    ItemProvider2,
    AppLifecycleObserver {

    val observer: BackStackChangeListener = BackStackChangeListener(0, this)

    lateinit var activityTracker: StateHolder6

    lateinit var sessionTracker: HostLifecycle


    /**
     * Both trackers must be assigned before registering callbacks, as the callbacks read them
     * through this instance.
     */
    override fun createView(context: Context) {
        val providers = ToastUtils.getApplication(context)
        //@formatter:off
val yc = FragmentUtils.getEntryPoint(providers, ComponentHolder::class.java) as ComponentHolder as AppComponent
activityTracker = yc.activityTrackerProvider.get() as StateHolder6
sessionTracker = yc.sessionTrackerProvider.get() as HostLifecycle
ToastUtils.getApplication(context).registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks(this))
}
//@formatter:on

    override fun getItems() = listOf<Class<*>>(ReportingInitializer::class.java)
}
