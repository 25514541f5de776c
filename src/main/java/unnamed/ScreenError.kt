package unnamed

/**
 * An error that StateFlowViewModel puts in its screen state for the screen to show.
 */
data class ScreenError(val message: String?)
