package unnamed

/**
 * Injected into the screens that open others; nothing in the tree calls a member of it.
 */
class AppNavigator
