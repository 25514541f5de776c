/*
 * Sends the app's analytics events to AppsFlyer, Firebase Analytics and Crashlytics. create takes
 * the context, process scope and tracker from the application component, then starts a coroutine
 * that reads the tracker's event channel. Events are handled one at a time, so handleEvent runs
 * sequentially in that coroutine. Each event kind has its own branch. The three Firebase branches
 * share one FirebaseAnalytics instance, kept in FirebaseHolder and created under its lock on first
 * need.
 */
package com.pk.playone.initializer

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.startup.Initializer
import com.appsflyer.AppsFlyerLib
import com.belraren.core.streamkit.initializer.ReportingInitializer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import com.google.firebase.FirebaseApp
import com.pk.playone.R
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracker
import unnamed.AppComponent
import unnamed.AppsFlyerEvent
import di.InitializerEntryPoint as ComponentHolder
import kotlinx.coroutines.CoroutineScope
import unnamed.ComponentScopes
import unnamed.Dispatcher2
import unnamed.FirebaseEvent
import unnamed.FirebaseHolder
import unnamed.DeviceIds as KeyCodeUtils
import unnamed.PushTokenUpdate as PushTokenEvent
import unnamed.FragmentAttachedEvent as ScreenEvent
import unnamed.Unreachable
import unnamed.UserIdEvent
import unnamed.AppLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class AnalyticsInitializer : Initializer<Unit> {

    lateinit var appContext: Context
    lateinit var processScope: CoroutineScope
    lateinit var eventTracker: AnalyticsTracker

    override fun create(context: Context) {
        //@formatter:off
val yc = EntryPoints.get(Contexts.getApplication(context), ComponentHolder::class.java) as AppComponent
appContext = ApplicationContextModule_ProvideContextFactory.provideContext(yc.appContextHolder)
processScope = ComponentScopes.scopeOf(yc.coroutineModule)
// Assigned before the launch below, so logEvents always finds the tracker set.
eventTracker = yc.analyticsTrackerProvider.get() as AnalyticsTracker
// Log analytics events
processScope.launch(Dispatcher2(CoroutineExceptionHandler.Key, 0)) { logEvents() }
//@formatter:on
}

    fun requireContext() = appContext

    /** The start-up job (no file holds its body): hands each event the tracker sends to [handleEvent]. */
    private suspend fun logEvents() {
        // Iterating a channel suspends while it is empty and ends only when it is closed. An
        // element that is not an AnalyticsEvent fails the cast and ends the loop with an
        // exception.
        for (event in eventTracker.eventChannel) handleEvent(event as AnalyticsEvent)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(ReportingInitializer::class.java)

    fun handleEvent(event: AnalyticsEvent) {
        when (event) {
//@formatter:off
            is UserIdEvent -> event.userId.let { uid ->
AppLogger.debug("setUserId $uid")
AppsFlyerLib.getInstance().setCustomerUserId(uid)
// Lazily creates the shared FirebaseAnalytics instance
if (FirebaseHolder.analytics == null) {
synchronized(FirebaseHolder.lock) {
// Checked again under the lock, so two threads that both saw null create the instance only once.
if (FirebaseHolder.analytics == null) {
val firebaseApp = FirebaseApp.getInstance()
FirebaseHolder.analytics = FirebaseAnalytics.getInstance(firebaseApp.applicationContext)
}
}
}
// The !! holds because the block above has just filled the holder. A null uid still reaches
// AppsFlyer and Firebase Analytics, while the Crashlytics user keys below are set only for a
// non-null id.
FirebaseHolder.analytics!!.setUserId(uid)
if (uid != null) {
FirebaseCrashlytics.getInstance().setUserId(uid)
FirebaseCrashlytics.getInstance().setCustomKey("user_id", uid)
// The environment name comes from the "app.env" preference and falls back to the default_env_name
// string resource when that preference is unset.
requireContext().let { ctx ->
PreferenceManager.getDefaultSharedPreferences(ctx).getString(
"app.env",
ctx.getString(R.string.default_env_name)
)?.let { env ->
AppLogger.info("environment: $env")
FirebaseCrashlytics.getInstance().setCustomKey("environment", env)


            }
                }
            }

// Set for every UserIdEvent, whether or not the id is null.
FirebaseCrashlytics.getInstance().setCustomKey("device_id", KeyCodeUtils.deviceId(requireContext()))

// Set install source if any
FirebaseCrashlytics.getInstance().setCustomKey("install_source", runCatching() {
// API 30 and up use getInstallSourceInfo; older versions use getInstallerPackageName. runCatching
// turns a failed lookup into null, which is reported as "sideload". For example,
// "com.android.vending" becomes "play_store", null becomes "sideload", and any other installer
// name is kept as it is.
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
AppLogger.debug("handlePushTokenUpdate $token")
// Hands the push token to AppsFlyer as its uninstall-tracking token.
AppsFlyerLib.getInstance().updateServerUninstallToken(requireContext(), token)

            }

            is AppsFlyerEvent -> event.let {
AppLogger.info("logAFEvent: ${it.name}, bundle: ${it.bundle}")
// The cast is unchecked, so the map's key and value types are not verified here.
@Suppress("UNCHECKED_CAST") AppsFlyerLib.getInstance().logEvent(requireContext(), it.name, it.bundle as Map<String, Any>)

            }

            is FirebaseEvent -> event.let {
AppLogger.info("logFirebaseEvent ${it.name}, bundle ${it.bundle}")
if (FirebaseHolder.analytics == null) {
synchronized(FirebaseHolder.lock) {
if (FirebaseHolder.analytics == null) {
val firebaseApp = FirebaseApp.getInstance()
FirebaseHolder.analytics = FirebaseAnalytics.getInstance(firebaseApp.applicationContext)
}
}
}
val firebaseAnalytics = FirebaseHolder.analytics!!
// Each key is turned into a string with toString, so a key of 1 becomes "1". bundleOf throws for a
// value type that a Bundle cannot hold.
firebaseAnalytics.logEvent(it.name, bundleOf(*it.bundle.map { (key, value) -> key.toString() to value }.toTypedArray()))

            }

            is ScreenEvent -> event.screen.javaClass.simpleName.let {
// The logged name is the screen object's simple class name, so two screens of the same class log
// the same name.
AppLogger.info("logScreen: $it")
if (FirebaseHolder.analytics == null) {
synchronized(FirebaseHolder.lock) {
if (FirebaseHolder.analytics == null) {
val firebaseApp = FirebaseApp.getInstance()
FirebaseHolder.analytics = FirebaseAnalytics.getInstance(firebaseApp.applicationContext)
}
}
}
val firebaseAnalytics = FirebaseHolder.analytics!!
val bundle = Bundle().apply {
putString("screen_class", it)

            }
// Logged as the standard screen_view event, with only screen_class set.
firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

            }

else -> Unreachable.fail()
//@formatter:on
        }
    }
}
