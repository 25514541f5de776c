package unnamed

import com.pk.feature.splash.SplashUiEvent

/**
 * Asks the splash screen to move on to the main screen.
 */
data object NavigateNextEvent : SplashUiEvent
