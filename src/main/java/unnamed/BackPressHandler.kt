package unnamed

/**
 * An activity that handles the system back press itself; [BaseActivity] routes back presses to it.
 */
interface BackPressHandler {
    fun handleBackPressed()
}
