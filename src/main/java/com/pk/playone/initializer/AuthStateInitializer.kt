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
import kotlinx.coroutines.CoroutineScope
import unnamed.ComponentScopes
import unnamed.Dispatcher2
import unnamed.GameConfigRepository
import unnamed.AppLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.pk.work.RefreshTokenWorker
import java.util.concurrent.TimeUnit
import unnamed.SignedInState

/**
 * Resolves auth dependencies and launches the auth-state coroutine at startup.
 */
class AuthStateInitializer : Initializer<Unit> {

    //@formatter:off
lateinit var authStore: AuthStateHolder
lateinit var processScope: CoroutineScope
lateinit var eventTracker: AnalyticsTracker
lateinit var authStateManager: GameConfigRepository
//@formatter:on

    override fun create(context: Context) {
        //@formatter:off
val yc = EntryPoints.get(Contexts.getApplication(context), ComponentHolder::class.java) as AppComponent
authStore = yc.authStateHolderProvider.get() as AuthStateHolder
processScope = ComponentScopes.scopeOf(yc.coroutineModule)
eventTracker = yc.analyticsTrackerProvider.get() as AnalyticsTracker
authStateManager = yc.gameConfigRepository()
// All lateinit fields are assigned above because the launched lambda reads them from this
// instance.
val dispatcher = Dispatcher2(CoroutineExceptionHandler.Key, 1)
                processScope.launch(dispatcher) { collectAuthState(context) }
//@formatter:on
    }

    /**
     * The start-up job (`SuspendLambdaSwitch` 21, which is handed the context; no file holds its
     * body): it follows the auth state and logs each one. A signed-in user's token refresh is
     * scheduled under WorkManager's unique periodic name "RefreshTokenWorker" with the UPDATE
     * policy (the enqueue that the left-out `DeferredAction2` inlines in its last case). Its
     * period, and the first run one period after sign-in, are this build's: no file gives them.
     */
    private suspend fun collectAuthState(context: Context) {
        authStore.authState.collect {
            AppLogger.info("auth state $it")
            if (it !is SignedInState) return@collect
            val workManager = WorkManager.getInstance(context)
            val refresh = PeriodicWorkRequest.Builder(RefreshTokenWorker::class.java, 1, TimeUnit.DAYS)
                .setInitialDelay(1, TimeUnit.DAYS).build()
            workManager.enqueueUniquePeriodicWork("RefreshTokenWorker", ExistingPeriodicWorkPolicy.UPDATE, refresh)
        }
    }

    /**
     * Runs after ReportingInitializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(ReportingInitializer::class.java)

}
