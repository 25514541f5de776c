package unnamed

import com.pk.feature.splash.SplashUiEvent

/**
 * Asks the splash screen to show the update dialog; a forced update cannot be dismissed.
 */
data class ShowUpdateEvent(val forceUpdate: Boolean) : SplashUiEvent
