/*
 * Reacts to the system's locale-change broadcast by refreshing the stored locale and passing it on
 * to the user repository. The platform creates the receiver itself, so onReceive first fills the
 * three fields from the application's component through injectIfNeeded. That method uses
 * double-checked locking on a volatile flag, so concurrent broadcasts inject only once. The work
 * then runs as a coroutine in the process-wide scope, which lets onReceive return at once;
 * updateLocale reads the locale on the IO dispatcher before handing it over.
 */
package com.pk.playone.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.AppComponent
import dagger.hilt.android.internal.Contexts
import kotlinx.coroutines.CoroutineScope
import unnamed.ComponentScopes
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ImageCacheManager
import unnamed.LocaleReceiverInjector
import unnamed.RetryUtils
import unnamed.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocaleChangedBroadcastReceiver: BroadcastReceiver() {
    lateinit var sessionStore: UserRepository
    lateinit var localeUseCase: ImageCacheManager
    lateinit var processScope: CoroutineScope

@Volatile
var injected = false

val lock = Any()

override fun onReceive(context: Context, intent: Intent) {
injectIfNeeded(context, intent)
    // Any other action is ignored, though injection has already happened by this point.
    when (intent.action) {
Intent.ACTION_LOCALE_CHANGED -> {
RetryUtils.launchScoped(processScope, RetryUtils.defaultContext) { updateLocale() }
        }
    }
}
/**
 * The locale-change job: the language the local
 * store reads now becomes the app's (its requests' Accept-Language) and goes to the user's profile.
 */
private suspend fun updateLocale() {
    val locale = withContext(Dispatchers.IO) { localeUseCase.refreshLocale() }
    sessionStore.updateBio(locale)
}
//@formatter:off

fun injectIfNeeded(context: Context, intent: Intent) {
    // The unlocked read keeps later broadcasts free of the lock; the second check inside it stops
    // two racing threads from both injecting.
    if (!injected) {
        synchronized(lock) {
            if (!injected) {
                val application =
                    context.applicationContext
                Contexts.getApplication(application).let { app ->
                        require(app is GeneratedComponentManager<*>) {
                        "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. " +
"Found: ${app.javaClass}"
                        }
    // The component must be both the injector interface and AppComponent; any other component type
    // fails here with a ClassCastException.
    val yc = (app as GeneratedComponentManager<*>).generatedComponent() as LocaleReceiverInjector as AppComponent
sessionStore = yc.userRepositoryProvider.get() as UserRepository
localeUseCase = yc.localStoreProvider.get() as ImageCacheManager
processScope = ComponentScopes.scopeOf(yc.coroutineModule)
// Set last, so a thread that reads true through the volatile flag also sees the three fields
// written above.
injected = true
}
                            }
                        }
                    }
                }
//@formatter:on
            }
