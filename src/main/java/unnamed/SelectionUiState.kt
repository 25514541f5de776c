package unnamed

/**
 * The selection screen's state (SelectionViewModel starts it with no tag, the first option and
 * no priority tips).
 */
data class SelectionUiState(
    val tag: String?,
    val optionSelected: Int,
    val showPriorityTips: Boolean
)
