package com.pk.playone.initializer

import android.content.Context
import androidx.startup.Initializer
import com.belraren.core.streamkit.initializer.ReportingInitializer
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import unnamed.AnalyticsTracker
import unnamed.AppComponent
import unnamed.AuthStateHolder
import di.InitializerEntryPoint as ComponentHolder
import unnamed.ComposeUtils4
import kotlinx.coroutines.CoroutineScope as CoroutineScope3
import unnamed.ComponentScopes
import unnamed.Dispatcher2
import unnamed.EmptyContext
import unnamed.GameConfigRepository
import unnamed.SuspendLambdaSwitch

/**
 * Resolves auth dependencies and launches the auth-state coroutine at startup.
 */
class AuthStateInitializer : Initializer<Unit> {

    //@formatter:off
lateinit var authStore: AuthStateHolder
lateinit var processScope: CoroutineScope3
lateinit var eventTracker: AnalyticsTracker
lateinit var authStateManager: GameConfigRepository
//@formatter:on

    override fun create(context: Context) {
        //@formatter:off
val yc = EntryPoints.get(Contexts.getApplication(context), ComponentHolder::class.java) as ComponentHolder as AppComponent
authStore = yc.authStateHolderProvider.get() as AuthStateHolder
processScope = ComponentScopes.scopeOf(yc.coroutineModule)
eventTracker = yc.analyticsTrackerProvider.get() as AnalyticsTracker
authStateManager = yc.gameConfigRepository()
// All lateinit fields are assigned above because the launched lambda reads them from this
// instance.
val dispatcher = Dispatcher2(EmptyContext, 1)
                ComposeUtils4.launchScopeDefault(processScope, dispatcher, null, SuspendLambdaSwitch(21, null, this, context), 2)
//@formatter:on
    }

    /**
     * Runs after ReportingInitializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(ReportingInitializer::class.java)

}
