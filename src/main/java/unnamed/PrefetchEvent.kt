package unnamed

import com.pk.feature.splash.SplashUiEvent

/**
 * Asks the splash screen to start the resource prefetch (PrefetchResourceWorker) in the background.
 */
data object PrefetchEvent : SplashUiEvent
