package unnamed

/** The kind that NavigateToAccountSecurity belongs to. */
sealed interface NavigationAction
