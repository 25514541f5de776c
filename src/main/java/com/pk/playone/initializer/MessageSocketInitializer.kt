package com.pk.playone.initializer

import android.content.Context
import com.pk.playone.initializer.reporting.ReportingInitializer
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.ComponentHolder
import unnamed.CoroutineScope3
import unnamed.CoroutineScopes
import unnamed.FeedViewModel
import unnamed.FragmentUtils
import unnamed.GiftEffectHandler
import unnamed.ItemProvider2
import unnamed.JobHandle
import unnamed.RetryUtils
import unnamed.SocketInitCoroutine
import unnamed.ToastUtils

/**
 * Resolves socket dependencies and starts the socket session coroutine with retry.
 */
class MessageSocketInitializer : ItemProvider2 {

    //@formatter:off
lateinit var authStore: AuthStateHolder
lateinit var processScope: CoroutineScope3
lateinit var eventBus: FeedViewModel
lateinit var socketClient: GiftEffectHandler
lateinit var socketSession: JobHandle
//@formatter:on

    //@formatter:off
override fun createView(context: Context) {
val yc = FragmentUtils.getEntryPoint(
ToastUtils.getApplication(context),
ComponentHolder::class.java
) as ComponentHolder as AppComponent
authStore = yc.authStoreProvider.get() as AuthStateHolder
processScope = CoroutineScopes.create(yc.dispatcherHolder)
eventBus = yc.feedViewModelProvider.get() as FeedViewModel
socketClient = yc.giftEffectHandlerProvider.get() as GiftEffectHandler
// socketSession is not set here; it stays uninitialised until the coroutine assigns it, and
// reading it earlier throws.
RetryUtils.launchWithRetry(processScope, RetryUtils.defaultContext, SocketInitCoroutine(this, null, 0))
    }
    //@formatter:on
    override fun getItems() = listOf<Class<*>>(ReportingInitializer::class.java)
}
