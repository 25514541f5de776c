/*
 * Starts one long-running job at start-up that works with the feed holder from the application
 * component. create sets the scope and eventBus first and only then launches DispatchSuspendLambda
 * through RetryUtils.launchWithRetry in that scope. The lambda is given this instance and the
 * context, and both lateinit fields are already assigned when it starts.
 */
package com.pk.playone.initializer

import android.content.Context
import androidx.startup.Initializer
import com.belraren.core.streamkit.initializer.ReportingInitializer
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import unnamed.AppComponent
import unnamed.AppLifecycleObserver
import di.InitializerEntryPoint as ComponentHolder
import kotlinx.coroutines.CoroutineScope as CoroutineScope3
import unnamed.ComponentScopes
import unnamed.DispatchSuspendLambda
import unnamed.FeedViewModel
import unnamed.RetryUtils

class GlobalEventInitializer :
    Initializer<Unit>,
    AppLifecycleObserver {

    //@formatter:off
    lateinit var processScope: CoroutineScope3
    lateinit var eventBus: FeedViewModel
    //@formatter:on

    override fun create(context: Context) {
//@formatter:off
val yc = EntryPoints.get(
Contexts.getApplication(context),
ComponentHolder::class.java
) as ComponentHolder as AppComponent
processScope = ComponentScopes.scopeOf(yc.coroutineModule)
eventBus = yc.feedViewModelProvider.get() as FeedViewModel
RetryUtils.launchWithRetry(processScope, RetryUtils.defaultContext, DispatchSuspendLambda(4, null, this, context))
//@formatter:on
    }

    /**
     * Listing ReportingInitializer makes App Startup run that initializer before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(ReportingInitializer::class.java)
}
