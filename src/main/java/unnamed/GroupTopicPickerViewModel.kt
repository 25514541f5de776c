package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The group topic picker's view model (ActionDispatcher case 12 builds it with the topic chosen
 * before, "" for none; the fragment calls it ChatGroupPickerViewModel): the server's topics, the
 * chosen one marked.
 */
class GroupTopicPickerViewModel @AssistedInject constructor(
    @Assisted selectedTopic: String,
    private val repository: ChatGroupRepository,
) : ViewModel() {
    /** The creation callback's factory (`GroupTopicPickerViewModelFactory` in ActionDispatcher case 12). */
    @AssistedFactory
    interface Factory {
        fun create(selectedTopic: String): GroupTopicPickerViewModel
    }

    private val state = MutableStateFlow(GroupTopicPickerViewState(true, selectedTopic, emptyList()))
    val stateFlow: StateFlow<GroupTopicPickerViewState> = state.asStateFlow()

    init {
        refresh()
    }

    /** Loads the topics again; a failed load keeps the list shown and ends the loading. */
    fun refresh() {
        state.update { it.copy(loading = true) }
        viewModelScope.launch {
            runCatching { repository.getTopicList() }
                .onSuccess { topics ->
                    state.update { current ->
                        current.copy(loading = false, uiModels = topics.map { GroupTopicUiModel(it, it == current.selectedTopic) })
                    }
                }
                .onFailure { error ->
                    AppLogger.error(error, "load group topics")
                    state.update { it.copy(loading = false) }
                }
        }
    }

    /**
     * Marks [topic] chosen; every model is rebuilt so that only titles equal to it are
     * selected.
     */
    fun selectTopic(topic: String) {
        state.update { input ->
            input.copy(
                selectedTopic = topic,
                uiModels = input.uiModels.map { GroupTopicUiModel(title = it.title, selected = it.title == topic) },
            )
        }
    }
}
