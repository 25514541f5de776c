package unnamed

/**
 * A Retrofit service of the main API (AppComponent binding 63), handed to the chat repository.
 */
interface VipSource
