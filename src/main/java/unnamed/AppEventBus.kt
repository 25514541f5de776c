package unnamed

/**
 * AppComponent binding 78.
 */
class AppEventBus
