package unnamed

/** Marks MainActivity as the host of the main tabs and their overlays. */
interface MainNavigationHost
