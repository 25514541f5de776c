package com.pk.playone.initializer

import android.content.Context
import androidx.startup.Initializer
import com.belraren.core.streamkit.initializer.ReportingInitializer
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import unnamed.AppComponent
import unnamed.AuthStateHolder
import di.InitializerEntryPoint as ComponentHolder
import kotlinx.coroutines.CoroutineScope as CoroutineScope3
import unnamed.ComponentScopes
import unnamed.FeedViewModel
import unnamed.GiftEffectHandler
import unnamed.JobHandle
import unnamed.RetryUtils
import unnamed.SocketInitCoroutine

/**
 * Resolves socket dependencies and starts the socket session coroutine with retry.
 */
class MessageSocketInitializer : Initializer<Unit> {

    //@formatter:off
lateinit var authStore: AuthStateHolder
lateinit var processScope: CoroutineScope3
lateinit var eventBus: FeedViewModel
lateinit var socketClient: GiftEffectHandler
lateinit var socketSession: JobHandle
//@formatter:on

    //@formatter:off
override fun create(context: Context) {
val yc = EntryPoints.get(
Contexts.getApplication(context),
ComponentHolder::class.java
) as ComponentHolder as AppComponent
authStore = yc.authStateHolderProvider.get() as AuthStateHolder
processScope = ComponentScopes.scopeOf(yc.coroutineModule)
eventBus = yc.feedViewModelProvider.get() as FeedViewModel
socketClient = yc.giftEffectHandlerProvider.get() as GiftEffectHandler
// socketSession is not set here; it stays uninitialised until the coroutine assigns it, and
// reading it earlier throws.
RetryUtils.launchWithRetry(processScope, RetryUtils.defaultContext, SocketInitCoroutine(this, null, 0))
    }
    //@formatter:on
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(ReportingInitializer::class.java)
}
