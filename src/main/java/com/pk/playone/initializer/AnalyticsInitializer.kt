package com.pk.playone.initializer

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.startup.Initializer
import com.appsflyer.AppsFlyerLib
import com.belraren.core.streamkit.initializer.ReportingInitializer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pk.playone.R
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import unnamed.AnalyticsEvent
import unnamed.AnalyticsStartupCoroutine
import unnamed.AnalyticsTracker
import unnamed.AppComponent
import unnamed.AppPreferences
import unnamed.AppsFlyerEvent
import di.InitializerEntryPoint as ComponentHolder
import unnamed.ComposeUtils4
import kotlinx.coroutines.CoroutineScope as CoroutineScope3
import unnamed.ComponentScopes
import unnamed.Dispatcher2
import unnamed.EmptyContext
import unnamed.FirebaseAppHolder
import unnamed.FirebaseEvent
import unnamed.FirebaseHolder
import unnamed.KeyCodeUtils
import unnamed.Logger5
import unnamed.MapUtils
import unnamed.PaddingLayout
import unnamed.PushTokenEvent
import unnamed.ScreenEvent
import unnamed.Unreachable
import unnamed.UserIdEvent

/**
 * Startup initializer that forwards analytics events to AppsFlyer, Firebase Analytics and
 * Crashlytics.
 */
class AnalyticsInitializer : Initializer<Unit> {

    lateinit var appContext: Context
    lateinit var processScope: CoroutineScope3
    lateinit var eventTracker: AnalyticsTracker

    override fun create(context: Context) {
        //@formatter:off
val yc = EntryPoints.get(Contexts.getApplication(context), ComponentHolder::class.java) as ComponentHolder as AppComponent
appContext = ApplicationContextModule_ProvideContextFactory.provideContext(yc.appContextHolder)
processScope = ComponentScopes.scopeOf(yc.coroutineModule)
eventTracker = yc.analyticsTrackerProvider.get() as AnalyticsTracker
// Log analytics events
ComposeUtils4.launchScopeDefault(processScope, Dispatcher2(EmptyContext, 0), null, AnalyticsStartupCoroutine(this, null, 1), 2)
//@formatter:on
}

    fun requireContext() = appContext

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(ReportingInitializer::class.java)

    /**
     * Routes each event type to its sink; any other subtype hits Unreachable.fail.
     */
    fun handleEvent(event: AnalyticsEvent) {
        when (event) {
//@formatter:off
            is UserIdEvent -> event.userId.let { uid ->
Logger5.logger.debug("setUserId $uid")
AppsFlyerLib.getInstance().setCustomerUserId(uid)
// Lazily creates the shared FirebaseAnalytics instance
if (FirebaseHolder.analytics == null) {
synchronized(FirebaseHolder.lock) {
if (FirebaseHolder.analytics == null) {
val firebaseApp = FirebaseAppHolder.getInstance()
firebaseApp.ensureAlive()
FirebaseHolder.analytics = FirebaseAnalytics.getInstance(firebaseApp.applicationContext)
}
}
}
// A null user id is still passed here, while Crashlytics only receives non-null ids.
FirebaseHolder.analytics!!.setUserId(uid)
if (uid != null) {
FirebaseCrashlytics.getInstance().setUserId(uid)
FirebaseCrashlytics.getInstance().setCustomKey("user_id", uid)
// Environment falls back to the default_env_name resource when the preference is unset.
requireContext().let { ctx ->
AppPreferences.getAppPreferences(ctx).getString(
"app.env",
ctx.getString(R.string.default_env_name)
)?.let { env ->
Logger5.logger.info("environment: $env")
FirebaseCrashlytics.getInstance().setCustomKey("environment", env)


            }
                }
            }

FirebaseCrashlytics.getInstance().setCustomKey("device_id", KeyCodeUtils.deviceId(requireContext()))

// Set install source if any
FirebaseCrashlytics.getInstance().setCustomKey("install_source", runCatching() {
// getInstallSourceInfo exists only from API 30; older releases use the deprecated call.
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
requireContext().packageManager.getInstallSourceInfo(requireContext().packageName).installingPackageName
} else {
@Suppress("DEPRECATION") requireContext().packageManager.getInstallerPackageName(requireContext().packageName)
}
}.getOrNull().let { src -> // Replace null with "sideload" for non Play Store installs
if (src == "com.android.vending") "play_store" else if (src == null) "sideload" else src
})
}

            is PushTokenEvent -> event.token.let { token ->
Logger5.logger.debug("handlePushTokenUpdate $token")
AppsFlyerLib.getInstance().updateServerUninstallToken(requireContext(), token)

            }

            is AppsFlyerEvent -> event.let {
Logger5.logger.info("logAFEvent: ${it.name}, bundle: ${it.bundle}")
AppsFlyerLib.getInstance().logEvent(requireContext(), it.name, it.bundle)

            }

            is FirebaseEvent -> event.let {
Logger5.logger.info("logFirebaseEvent ${it.name}, bundle ${it.bundle}")
if (FirebaseHolder.analytics == null) {
synchronized(FirebaseHolder.lock) {
if (FirebaseHolder.analytics == null) {
val firebaseApp = FirebaseAppHolder.getInstance()
firebaseApp.ensureAlive()
FirebaseHolder.analytics = FirebaseAnalytics.getInstance(firebaseApp.applicationContext)
}
}
}
val firebaseAnalytics = FirebaseHolder.analytics!!
// The event map is flattened into a Bundle of key/value pairs before logging.
firebaseAnalytics.logEvent(it.name, PaddingLayout.toBundle(*MapUtils.toPairList(it.bundle).toTypedArray()))

            }

            is ScreenEvent -> event.screen.javaClass.simpleName.let {
Logger5.logger.info("logScreen: $it")
if (FirebaseHolder.analytics == null) {
synchronized(FirebaseHolder.lock) {
if (FirebaseHolder.analytics == null) {
val firebaseApp = FirebaseAppHolder.getInstance()
firebaseApp.ensureAlive()
FirebaseHolder.analytics = FirebaseAnalytics.getInstance(firebaseApp.applicationContext)
}
}
}
val firebaseAnalytics = FirebaseHolder.analytics!!
val bundle = Bundle().apply {
putString("screen_class", it)

            }
firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

            }

else -> Unreachable.fail()
//@formatter:on
        }
    }
}
