package unnamed

/** The room create form (the fields the create screen reads): the typed title and a request under way. */
data class RoomCreateUiState(
    val title: String = "",
    val isLoading: Boolean = false,
    val topicId: String = "",
)
