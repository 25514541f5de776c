/*
 * At start-up, after ReportingInitializer, takes the activity and session trackers from the
 * application component. It then registers activity lifecycle callbacks built around this
 * instance. Registration comes only after both lateinit trackers are assigned, so no activity
 * event can arrive while they are unset.
 */
package com.pk.playone.initializer

import android.content.Context
import androidx.startup.Initializer
import com.belraren.core.streamkit.initializer.ReportingInitializer
import androidx.lifecycle.DefaultLifecycleObserver
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import unnamed.ActivityLifecycleCallbacks
import unnamed.AppComponent
import unnamed.BackStackChangeListener
import di.InitializerEntryPoint as ComponentHolder
import unnamed.HostLifecycle
import unnamed.ActivityStateHolder

class ActivityLifecycleObserverInitializer :
    Initializer<Unit>,
    DefaultLifecycleObserver {

    /**
     * Built at construction, before create runs, so at that point the lateinit tracker fields are
     * not yet set.
     */
    val observer: BackStackChangeListener = BackStackChangeListener(0, this)

    lateinit var activityTracker: ActivityStateHolder

    lateinit var sessionTracker: HostLifecycle


    override fun create(context: Context) {
        val providers = Contexts.getApplication(context)
        //@formatter:off
val yc = EntryPoints.get(providers, ComponentHolder::class.java) as AppComponent
activityTracker = yc.activityTrackerProvider.get() as ActivityStateHolder
sessionTracker = yc.sessionTrackerProvider.get() as HostLifecycle
Contexts.getApplication(context).registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks(this))
}
//@formatter:on

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(ReportingInitializer::class.java)
}
