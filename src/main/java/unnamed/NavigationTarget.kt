package unnamed

/** The kind that NavToFeedDetail belongs to. */
interface NavigationTarget
