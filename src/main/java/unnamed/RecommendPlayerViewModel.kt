package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.UserIdRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The login flow's recommend-player screen's view model (RecommendPlayerFragment asks for it;
 * ComponentProvider case 74 builds it): the new players the server recommends (loaded at start),
 * following them all (through the session's follow call), skipping, opening a profile and playing a
 * player's voice through the shared player of [actionScope], bound to its scope and stopped when it
 * is cleared, as the other view models on RoomActions do. Following them all or skipping ends the
 * sign-up's steps, and only then is the app marked signed in ([authStateHolder]).
 */
class RecommendPlayerViewModel(
    val userRepository: UserRepository,
    val recommendApi: RecommendApi,
    val session: MultiRoleHolder2,
    val analyticsTracker: AnalyticsTracker,
    private val authStateHolder: AuthStateHolder,
    val actionScope: RoomActions,
) : ViewModel(), ScopeOwner by actionScope {

    private val state = MutableStateFlow(RecommendPlayerUiState(emptyList<RecommendPlayerUiModel>(), null, true))
    val uiState: StateFlow<RecommendPlayerUiState> = state

    private val events = Channel<RecommendPlayerEvent>(Channel.BUFFERED)
    val uiEvent: Flow<RecommendPlayerEvent> = events.receiveAsFlow()

    val voicePlayerDelegate = VoicePlayerDelegate(actionScope).also { it.scope = viewModelScope }
    val voicePlayerDelegateUiEvent: Flow<RecordingEvent> = voicePlayerDelegate.events.receiveAsFlow()

    init {
        bindScope(viewModelScope, CoroutineExceptionHandler { _, e -> AppLogger.warn(e) })
        viewModelScope.launch { loadPlayers() }
    }

    private suspend fun loadPlayers() {
        try {
            val players = recommendApi.getNewbee().data.map { RecommendPlayerUiModel(it.userId, it.avatar, it.nickname, null) }
            state.update { it.copy(recommendPlayers = players, loading = false) }
        } catch (e: Exception) {
            AppLogger.warn(e)
            state.update { it.copy(loading = false) }
            events.send(NetworkError)
        }
    }

    fun onAvatarClick(userId: String) {
        events.trySend(OnPlayerProfileClick(userId))
    }

    fun playOrStopAudio(player: RecommendPlayerUiModel) {
        player.voiceUrl?.let(voicePlayerDelegate::play) ?: voicePlayerDelegate.events.trySend(PlayFailed)
    }

    fun stopPlayingAudio() {
        voicePlayerDelegate.stop()
    }

    fun onFollowAllClick() {
        viewModelScope.launch {
            state.update { it.copy(loading = true) }
            try {
                state.value.recommendPlayers.forEach {
                    session.networkClient.sendLike(UserIdRequest((it as RecommendPlayerUiModel).userId))
                }
                authStateHolder.updateAuthState(SignedInState)
                events.send(OnFollowSuccess)
            } catch (e: Exception) {
                AppLogger.warn(e)
                events.send(NetworkError)
            }
            state.update { it.copy(loading = false) }
        }
    }

    fun onSkipClick() {
        authStateHolder.updateAuthState(SignedInState)
        events.trySend(ScreenClosed)
    }

    override fun onCleared() {
        release()
    }
}
