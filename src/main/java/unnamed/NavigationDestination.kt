package unnamed

/** The kind that NavigateToDeepLink belongs to. */
sealed interface NavigationDestination
