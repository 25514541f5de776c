package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.feature.voice_room.ui.topic_picker.view.VoiceRoomTopicModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class VoiceRoomTopicUiState(val loading: Boolean = true, val topics: List<VoiceRoomTopicModel> = emptyList())

/**
 * The room topic picker's view model (VoiceRoomTopicFragment): the server's room topics (GET
 * /api/voice_room/v1/room_topics through RoomDataRepository.fetchAllList; a topic is its own id),
 * [topicId], the topic chosen before, marked. Selecting (TopicSelectTask 12, no file) marks the one
 * picked.
 */
class TopicViewModel(private val topicId: String, private val repository: RoomDataRepository) : ViewModel() {

    interface Factory {
        fun create(topicId: String): TopicViewModel
    }

    private val mutableUiState = MutableStateFlow(VoiceRoomTopicUiState())
    val uiState: StateFlow<VoiceRoomTopicUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            val topics = repository.fetchAllList().map { VoiceRoomTopicModel(it, it, it == topicId) }
            mutableUiState.update { it.copy(loading = false, topics = topics) }
        }
    }

    fun selectTopic(model: VoiceRoomTopicModel) {
        mutableUiState.update { state -> state.copy(topics = state.topics.map { it.copy(isSelected = it.id == model.id) }) }
    }
}

class TopicViewModelFactory(private val provider: ComponentProvider) : TopicViewModel.Factory {
    override fun create(topicId: String) = TopicViewModel(topicId, provider.component.rankingRepositoryProvider.get() as RoomDataRepository)
}
