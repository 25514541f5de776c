package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the app is seen (AppComponent binding 380): AppVisibilityInitializer publishes the
 * process lifecycle's start and stop here. Background until the first activity starts.
 */
class AppVisibility {
    val state = MutableStateFlow<VisibilityState>(BackgroundState)
}

/** The app's visibility as AppVisibility holds it. */
sealed interface VisibilityState

/** An activity of the app is visible. */
object ForegroundState : VisibilityState

/** No activity of the app is visible. */
object BackgroundState : VisibilityState
