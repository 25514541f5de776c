package unnamed

/**
 * TagSearchViewModel's state, as it starts it: idle, no groups, no tabs, the default selection,
 * no further items.
 */
data class ChatGroupListState(
    val loadState: LoadState2,
    val groups: List<Any>,
    val tabs: List<Any>,
    val selection: Any,
    val items: List<Any>,
)

/** The selection TagSearchViewModel starts with; no file shows another. */
data object DefaultSelection

/** The events TagSearchViewModel's event channel carries; no file sends one. */
sealed interface PageEvent2

/**
 * The merged holder's kind-13 role that ComponentProvider case 19 builds (`new AnalyticsClient(13)`)
 * for TagSearchViewModel, which calls no member of it.
 */
class AnalyticsClient(val kind: Int)
