package usercard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.UserIdRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActionScope
import unnamed.AppLogger
import unnamed.NetworkClient
import unnamed.NetworkUserMe
import unnamed.PlayerProfileApi

/** What the live room's user card shows: the user (null until loaded) and whether the viewer follows them. */
data class UserCardUiState(
    val user: NetworkUserMe? = null,
    val isFollowing: Boolean = false,
)

/**
 * The live room's user card (UserCardFragment's view model): the card's user
 * (its `userId` argument) is read as the player profile reads one (PlayerProfileApi); Follow sends
 * the follow, or the unfollow when followed, through the follow service and turns the card's
 * state over once the server takes it. A failure is sent as a message.
 */
class UserCardViewModel(
    savedStateHandle: SavedStateHandle,
    private val profileApi: PlayerProfileApi,
    private val followService: NetworkClient,
    private val session: ActionScope,
) : ViewModel() {
    private val userId: String = savedStateHandle.get<String>("userId").orEmpty()

    private val state = MutableStateFlow(UserCardUiState())
    val uiState: StateFlow<UserCardUiState> = state.asStateFlow()

    private val events = Channel<String>(Channel.BUFFERED)
    val uiEvent: Flow<String> = events.receiveAsFlow()

    private val errorHandler = CoroutineExceptionHandler { _, e ->
        AppLogger.error(e)
        events.trySend(session.mapError(e))
    }

    init {
        viewModelScope.launch(errorHandler) {
            val user = profileApi.getUserProfile(userId).data
            state.update { it.copy(user = user) }
        }
    }

    fun onFollowClick() {
        val following = state.value.isFollowing
        viewModelScope.launch(errorHandler) {
            val request = UserIdRequest(userId)
            val reply = if (following) followService.sendUnlike(request) else followService.sendLike(request)
            if (reply.isSuccess()) state.update { it.copy(isFollowing = !following) } else events.send(reply.message)
        }
    }
}
