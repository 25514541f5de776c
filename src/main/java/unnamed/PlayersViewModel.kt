package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flatMapLatest
import com.pk.data.network.response.SkilledUser as SkillUser

/** What the players list is fetched with: the skill category and the filter panel's choices. */
data class PlayersSelection(
    val skillId: Int,
    val genderFilter: Int = 0,
    val recommendIndex: Int = 0,
    val levelIndex: Int = 0,
    val enabled: Boolean = true,
)

/**
 * Players of one skill category, paged from the skill API with the filter selection. The screen
 * state holds the filter panel's choices, the category's instruction link (the cached config's
 * `skill_instruction`) and whether the signed-in user has used the free trial; its levels and
 * recommended lists have no source in the tree and stay empty. Voice clips play through
 * [voicePlayerDelegate].
 */
class PlayersViewModel(
    skillId: Int,
    private val skillApi: SkillApi,
    val actionScope: RoomActions,
    userRepository: UserRepository,
    configRepository: ConfigRepository,
) : ViewModel(), ScopeOwner by actionScope {

    val selection = MutableStateFlow(PlayersSelection(skillId))

    private val state = MutableStateFlow(PlayersUiState("", 0, 0, 0, emptyList(), emptyList(), emptyList(), false))
    val uiState: StateFlow<PlayersUiState> = state

    val voicePlayerDelegate = VoicePlayerDelegate(actionScope).also { it.scope = viewModelScope }
    val voicePlayerDelegateUiEvent: Flow<RecordingEvent> = voicePlayerDelegate.events.receiveAsFlow()

    init {
        val handler = CoroutineExceptionHandler { _, e -> AppLogger.warn(e) }
        bindScope(viewModelScope, handler)
        val instructionUrl = configRepository.loadCachedConfig()?.nativeLinkData?.skillInstructionUrl.orEmpty()
        state.update { it.copy(skillInstructionUrl = instructionUrl) }
        viewModelScope.launch(handler) {
            userRepository.observeCurrentUser().collect { me -> state.update { it.copy(freeTrialUsed = me?.freeTrialUsed ?: false) } }
        }
    }

    /** Each new selection starts a new paging source. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val players: Flow<PagingData<SkillUser>> = selection.flatMapLatest { current ->
        Pager(PagingConfig(pageSize = 20)) { pagingSourceOf(current) }.flow
    }.cachedIn(viewModelScope)

    fun pagingSourceOf(current: PlayersSelection = selection.value) = FetchPlayersPagingSource(
        current.skillId, current.genderFilter, current.recommendIndex, current.levelIndex, skillApi,
    )

    fun onSkillSelected(skillId: Int) {
        selection.value = selection.value.copy(skillId = skillId)
    }

    fun onGenderFilterSelected(genderFilter: GenderFilter) {
        state.update { it.copy(genderFilter = genderFilter.value) }
        selection.value = selection.value.copy(genderFilter = genderFilter.value, enabled = false)
    }

    /** The trial picker's choice is the list's "type" ([PlayersSelection.recommendIndex]). */
    fun onTrialSelected(index: Int) {
        state.update { it.copy(trialIndex = index, recommendIndex = index) }
        selection.value = selection.value.copy(recommendIndex = index)
    }

    /** The level picker's index; 0 asks for any level. */
    fun onLevelSelected(index: Int) {
        state.update { it.copy(levelIndex = index) }
        selection.value = selection.value.copy(levelIndex = index)
    }

    fun playOrStopAudio(player: SkillUser) {
        player.userSkill.voiceUrl.takeIf { it.isNotEmpty() }?.let(voicePlayerDelegate::play)
            ?: voicePlayerDelegate.events.trySend(PlayFailed)
    }

    fun stopPlayingAudio() {
        voicePlayerDelegate.stop()
    }
}
