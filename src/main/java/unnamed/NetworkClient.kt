package unnamed

/**
 * The Retrofit service UserRepository sends its follow requests through (AppComponent binding 75,
 * built from the main API Retrofit).
 */
interface NetworkClient
