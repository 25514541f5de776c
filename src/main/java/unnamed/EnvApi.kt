package unnamed

/**
 * A Retrofit service of the main API (AppComponent binding 69).
 */
interface EnvApi
