package com.pk.playone.initializer

import android.content.Context
import com.pk.playone.initializer.reporting.ReportingInitializer
import unnamed.AppComponent
import unnamed.AppLifecycleObserver
import unnamed.ComponentHolder
import unnamed.CoroutineScope3
import unnamed.CoroutineScopes
import unnamed.DispatchSuspendLambda
import unnamed.FeedViewModel
import unnamed.FragmentUtils
import unnamed.ItemProvider2
import unnamed.RetryUtils
import unnamed.ToastUtils

/**
 * Starts the global event coroutine at startup with retry.
 */
class GlobalEventInitializer :
    ItemProvider2,
    AppLifecycleObserver {

    //@formatter:off
    lateinit var processScope: CoroutineScope3
    lateinit var eventBus: FeedViewModel
    //@formatter:on

    override fun createView(context: Context) {
//@formatter:off
val yc = FragmentUtils.getEntryPoint(
ToastUtils.getApplication(context),
ComponentHolder::class.java
) as ComponentHolder as AppComponent
processScope = CoroutineScopes.create(yc.dispatcherHolder)
eventBus = yc.feedViewModelProvider.get() as FeedViewModel
// processScope and eventBus must be assigned before this launch, which reads them.
RetryUtils.launchWithRetry(processScope, RetryUtils.defaultContext, DispatchSuspendLambda(4, null, this, context))
//@formatter:on
    }

    override fun getItems() = listOf<Class<*>>(ReportingInitializer::class.java)
}
