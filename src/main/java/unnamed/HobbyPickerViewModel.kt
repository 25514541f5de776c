/*
 * Holds the hobby picker's state and saves the choice. Construction launches a load that fetches
 * the hobbies on the IO dispatcher and marks those whose ids are in the comma-joined string the
 * model was created with. A label tap flips one option and rebuilds that string from the options.
 * Saving sends the string, refreshes the profile and emits a one-shot event; a failure in either
 * job is logged and clears the loading flag.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.model.HobbyData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The hobby picker (its factory call is `ActionDispatcher` case 17, its start-up job
 * `DispatchSuspendLambda` case 11, `loadHobbies`): the user's hobbies, opened with the picked ids
 * joined by commas; a label press picks or unpicks one; saving sends the picks and closes.
 */
class HobbyPickerViewModel @AssistedInject constructor(
    @Assisted hobbyIds: String,
    val hobbyRepository: HobbyRepository,
    val userRepository: UserRepository,
    val dispatchers: AppCoroutineDispatchers,
) : ViewModel() {

    val uiState = MutableStateFlow(HobbyPickerUiState(loading = false, options = emptyList(), selectedHobbies = hobbyIds))

    /** Sent once the picks are saved; the picker closes on it. */
    private val _uiEvent = Channel<Unit>(Channel.BUFFERED)
    val uiEvent = _uiEvent.receiveAsFlow()

    /**
     * Without this reset, a failed load or save would leave loading true and Save disabled.
     */
    private val errorHandler = CoroutineExceptionHandler { _, e ->
        AppLogger.error(e)
        uiState.update { it.copy(loading = false) }
    }

    init {
        viewModelScope.launch(errorHandler) { loadHobbies() }
    }

    private suspend fun loadHobbies() {
        uiState.update { it.copy(loading = true) }
        // For "3,7" the split gives ["3", "7"], so the hobbies with ids 3 and 7 start selected.
        val selected = uiState.value.selectedHobbies.split(",")
        val response = withContext(dispatchers.io) { hobbyRepository.fetchHobbies() }
        val options = response.data.map { entry ->
            val hobby = HobbyData(entry.id, entry.name)
            HobbyOption(hobby, selected.contains(entry.id))
        }
        uiState.update { it.copy(loading = false, options = options) }
    }

    fun onLabelClick(hobby: HobbyData) {
        uiState.update { state ->
            val options = state.options.map { if (it.hobby.id == hobby.id) it.copy(selected = !it.selected) else it }
            // Ids are rejoined in list order, so picking 7 and then 3 gives "3,7" when 3 comes
            // first in the list; ids from the opening string that the list lacks are dropped here.
            state.copy(options = options, selectedHobbies = options.filter { it.selected }.joinToString(",") { it.hobby.id })
        }
    }

    fun saveHobby() {
        // This refuses a save during the initial load as well as during a save already running.
        if (uiState.value.loading) return
        viewModelScope.launch(errorHandler) {
            uiState.update { it.copy(loading = true) }
            withContext(dispatchers.io) {
                hobbyRepository.updateHobbies(uiState.value.selectedHobbies)
                userRepository.service.fetchProfile()
            }
            uiState.update { it.copy(loading = false) }
            // The channel is buffered, so the close event waits if the picker is not collecting
            // yet.
            _uiEvent.send(Unit)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(hobbyIds: String): HobbyPickerViewModel
    }
}
