package unnamed

/**
 * The Retrofit service of the signed-in user's profile (AppComponent binding 73, built from the
 * main API Retrofit); UserLocalSource, UserProfileRepository and UserRepository read it.
 */
interface ProfileRemoteSource
