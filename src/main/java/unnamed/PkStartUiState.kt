/*
 * Immutable UI snapshot holding loading and ready flags plus an untyped participants list.
 */
package unnamed

data class PkStartUiState(val isLoading: Boolean, val isReady: Boolean, val participants: List<Any?>)
