/*
 * Immutable report screen state: two loading flags and a list of reason strings.
 */
package unnamed

data class ReportUiState(
    val initialLoading: Boolean,
    val loading: Boolean,
    val reasons: List<String>,
)
