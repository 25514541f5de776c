/*
 * Topic-selection state; only selectedTopicName has no default and must be passed.
 */
package unnamed

data class VoiceRoomTopicViewState(
    val loading: Boolean = false,
    val topicModelList: List<SelectTopicModel> = emptyList(),
    val isFetchErrorOccur: Boolean = false,
    val selectedTopicName: String?
)
