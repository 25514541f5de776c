package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.UserIdRequest
import com.pk.ui.user_profile.UserProfileStrategy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the room's profile card shows: the user (null until loaded), the follow state and the room. */
data class VoiceRoomUserProfileUiState(
    val isLoading: Boolean = true,
    val user: NetworkUserMe? = null,
    val isFollowing: Boolean = false,
    val roomId: String = "",
)

/**
 * The voice room's profile card (VoiceRoomUserProfileDialog's view model; no file had it): the
 * user is read as the player profile reads one (PlayerProfileApi), the room is the one the
 * session holds; Follow sends the follow (or the unfollow, when followed) through the follow
 * service (NetworkClient) and turns the card's state over once the server takes it. A failure is
 * sent as a message.
 */
class VoiceRoomUserProfileViewModel @AssistedInject constructor(
    @Assisted val strategy: UserProfileStrategy.VoiceRoom,
    private val profileApi: PlayerProfileApi,
    private val followService: NetworkClient,
    roomAccessor: RoomAccessor,
    private val session: ActionScope,
) : ViewModel() {
    private val state = MutableStateFlow(VoiceRoomUserProfileUiState(roomId = roomAccessor.getRoomConfig()?.roomId.orEmpty()))
    val uiState: StateFlow<VoiceRoomUserProfileUiState> = state.asStateFlow()

    private val events = Channel<String>(Channel.BUFFERED)
    val uiEvent: Flow<String> = events.receiveAsFlow()

    private val errorHandler = CoroutineExceptionHandler { _, e ->
        AppLogger.error(e)
        state.update { it.copy(isLoading = false) }
        events.trySend(session.mapError(e))
    }

    init {
        viewModelScope.launch(errorHandler) {
            val user = profileApi.getUserProfile(strategy.userId).data
            state.update { it.copy(isLoading = false, user = user) }
        }
    }

    fun onFollowClick() {
        val following = state.value.isFollowing
        viewModelScope.launch(errorHandler) {
            val request = UserIdRequest(strategy.userId)
            val reply = if (following) followService.sendUnlike(request) else followService.sendLike(request)
            if (reply.isSuccess()) state.update { it.copy(isFollowing = !following) } else events.send(reply.message)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(strategy: UserProfileStrategy.VoiceRoom): VoiceRoomUserProfileViewModel
    }
}

class VoiceRoomUserProfileViewModelFactory(private val provider: ComponentProvider) : VoiceRoomUserProfileViewModel.Factory {
    override fun create(strategy: UserProfileStrategy.VoiceRoom) = VoiceRoomUserProfileViewModel(
        strategy,
        wn2.create(provider.component.apiRetrofitProvider.get() as retrofit2.Retrofit, PlayerProfileApi::class.java) as PlayerProfileApi,
        provider.component.networkClientProvider.get() as NetworkClient,
        provider.component.mediaUploaderProvider.get() as RoomAccessor,
        ActionScope(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(provider.component.appContextHolder)),
    )
}
