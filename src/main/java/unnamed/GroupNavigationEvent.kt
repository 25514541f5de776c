package unnamed

/** The kind that NavigateToWorldGroupChat belongs to. */
sealed interface GroupNavigationEvent
