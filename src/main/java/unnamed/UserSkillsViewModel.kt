package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A card of the skills page: the skill as the order screens take it (`LambdaDispatcher5` case 9 hands it on). */
typealias ItemSkillCard = com.pk.model.UserSkillData

/**
 * A player's skills (UserSkillsFragment): the skills of [userId] from the skill list, whether the
 * signed-in user may still take a free trial, whether the page is the user's own, and the voice
 * clip player ([handler]). [userId] comes from the fragment's arguments, as the fragment's assisted
 * `create(userId)` hands it.
 */
class UserSkillsViewModel(
    savedStateHandle: SavedStateHandle,
    private val skillRepository: SkillRepository,
    userRepository: UserRepository,
    player: RoomActions,
) : ViewModel() {
    val userId: String = checkNotNull(savedStateHandle["userId"])

    private val state = MutableStateFlow(UserSkillsUiState(LoadState2.Idle, emptyList(), useFreeTrial = false, isSelf = false))
    val uiStateHolder: StateFlow<UserSkillsUiState> = state.asStateFlow()

    val handler = VoicePlayerDelegate(player).also { it.scope = viewModelScope }
    val voicePlayerDelegateUiEvent: Flow<RecordingEvent> get() = handler.events.receiveAsFlow()

    init {
        viewModelScope.launch {
            userRepository.observeCurrentUser().collect { user ->
                // A null user counts as not having used the free trial (as the skill page reads it).
                state.update { it.copy(useFreeTrial = !(user?.freeTrialUsed ?: false), isSelf = user?.id == userId) }
            }
        }
        fetchSkills()
    }

    /** Loads the player's skills; a failure ends the loading with the list as it was (Retry loads again). */
    fun fetchSkills() {
        state.update { it.copy(loading = LoadState2.Loading) }
        viewModelScope.launch {
            runCatching { skillRepository.fetchUserSkills(userId) }
                .onSuccess { skills -> state.update { it.copy(loading = LoadState2.Idle, skills = skills.map { skill -> skill.toUserSkillData() }) } }
                .onFailure { e ->
                    AppLogger.error(e, "user skills")
                    state.update { it.copy(loading = LoadState2.Idle) }
                }
        }
    }

    /** Plays the skill's voice clip, or stops it while it plays; a skill without one cannot be played. */
    fun playOrStopAudio(skill: ItemSkillCard) {
        skill.voiceUrl.takeIf { it.isNotEmpty() }?.let(handler::play) ?: handler.events.trySend(PlayFailed)
    }

    fun stopPlayingAudio() = handler.stop()
}
