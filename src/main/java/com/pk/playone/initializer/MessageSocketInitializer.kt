package com.pk.playone.initializer

import android.content.Context
import androidx.startup.Initializer
import com.belraren.core.streamkit.initializer.ReportingInitializer
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import unnamed.AppComponent
import unnamed.AuthStateHolder
import di.InitializerEntryPoint as ComponentHolder
import kotlinx.coroutines.CoroutineScope
import unnamed.ComponentScopes
import kotlinx.coroutines.Job
import unnamed.ChatMessageSocket
import unnamed.GiftEffectHandler
import unnamed.RetryUtils
import unnamed.observeAuth

/**
 * Resolves socket dependencies and starts the socket session coroutine: the message socket runs
 * while the user is signed in.
 */
class MessageSocketInitializer : Initializer<Unit> {

    //@formatter:off
lateinit var authStore: AuthStateHolder
lateinit var processScope: CoroutineScope
lateinit var messageSocketManager: ChatMessageSocket
lateinit var socketClient: GiftEffectHandler
var socketSession: Job? = null
//@formatter:on

    //@formatter:off
override fun create(context: Context) {
val yc = EntryPoints.get(
Contexts.getApplication(context),
ComponentHolder::class.java
) as AppComponent
authStore = yc.authStateHolderProvider.get() as AuthStateHolder
processScope = ComponentScopes.scopeOf(yc.coroutineModule)
messageSocketManager = yc.feedViewModelProvider.get() as ChatMessageSocket
socketClient = yc.giftEffectHandlerProvider.get() as GiftEffectHandler
// socketSession is not set here; the job sets it while signed in.
RetryUtils.launchScoped(processScope, RetryUtils.defaultContext) { observeAuth(this@MessageSocketInitializer) }
    }
    //@formatter:on
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(ReportingInitializer::class.java)
}
