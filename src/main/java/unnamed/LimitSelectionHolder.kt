package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.data.network.response.SkilledUser
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow

@OptIn(ExperimentalCoroutinesApi::class)
class LimitSelectionHolder(
    roomListRepository: SpaceSource,
    val roomRepository: RoomActions
) : ViewModel(), ScopeOwner {
    /** Holds the state of selected limit. */
    val limitState = MutableStateFlow(GenderFilterState(GenderFilter.NO_LIMIT.value))

    /** Exposes this as a flow, so others can flow collect the value. */
    val limitChanges: StateFlow<GenderFilterState> = limitState.asStateFlow()

    /** Limit value that [limitFlow] is derived from. */
    val selectedLimit = MutableStateFlow(GenderFilter.NO_LIMIT.value)

    /** Flow that refreshes on limit changes. */
    val limitFlow: Flow<PagingData<SkilledUser>> =
        selectedLimit.flatMapLatest { roomListRepository.trials(it) }.cachedIn(viewModelScope)

    /** The free-trial page's state (FreeTrialFragment): the chosen gender's number. */
    val uiState = MutableStateFlow(FreeTrialUiState(GenderFilter.NO_LIMIT.value))

    /** A player's voice, through the shared player of [roomRepository] (as PlayersViewModel). */
    val voicePlayerDelegate = VoicePlayerDelegate(roomRepository).also { it.scope = viewModelScope }
    val voicePlayerDelegateUiEvent: Flow<RecordingEvent> = voicePlayerDelegate.events.receiveAsFlow()

    fun playOrStopAudio(player: SkilledUser) {
        player.userSkill.voiceUrl.takeIf { it.isNotEmpty() }?.let(voicePlayerDelegate::play)
            ?: voicePlayerDelegate.events.trySend(PlayFailed)
    }

    fun stopPlayingAudio() {
        voicePlayerDelegate.stop()
    }

    /** Delegates to [roomRepository]. */
    override fun bindScope(scope: CoroutineScope, handler: CoroutineExceptionHandler) {
        // Binding and unbinding go straight to the room repository, which owns the callback.
        roomRepository.bindScope(scope, handler)
    }

    override fun release() {
        roomRepository.release()
    }

    fun onGenderFilterSelected(filter: GenderFilter) {
        AppLogger.debug("onGenderFilterSelected genderFilter $filter")
        val value = filter.value
        // selectedGender is written before state, so its observers can see the new value
        // first.
        selectedLimit.value = value
        val flow = limitState
        while (true) {
            val prev = flow.value
            // The state is replaced with a new GenderFilterState instead of being copied
            // from the previous one.
            if (flow.compareAndSet(prev, GenderFilterState(value)))
                break
        }
        uiState.value = FreeTrialUiState(value)
    }

    init {
        // Attaches this to its own view model scope when it is built, after the flows above are
        // set up.
        bindScope(viewModelScope, CoroutineExceptionHandler { _, e -> AppLogger.warn(e) })
    }
}
