package unnamed

/**
 * The app's session tracker (AppComponent binding 77), read by the activity lifecycle initializer
 * and the gift overlay.
 */
class HostLifecycle
