package unnamed

/**
 * Taken by [SplashViewModel]; nothing in the tree calls a member of it.
 */
class TrackerFactory
