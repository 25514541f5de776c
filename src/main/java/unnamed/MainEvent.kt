package unnamed

/**
 * What MainViewModel asks MainActivity to do; MainActivity.handleMainEvent acts on each.
 */
sealed interface MainEvent
