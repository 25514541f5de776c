package unnamed

/**
 * Holds the talk topic state and whether a load is still running.
 */
data class GroupTalkTopicUiState(
    val talkTopicState: NicknameHolder,
    val isLoading: Boolean,
)
