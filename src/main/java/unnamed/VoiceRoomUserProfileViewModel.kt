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

/**
 * What the room's profile card shows: the user (null until loaded), the follow state and the room;
 * what the viewer may do to the user (the management sheet's actions only for [ProfileActionType.Manager])
 * and whether the user's chat is blocked in the room.
 */
data class VoiceRoomUserProfileUiState(
    val isLoading: Boolean = true,
    val user: NetworkUserMe? = null,
    val isFollowing: Boolean = false,
    val roomId: String = "",
    val actionType: ProfileActionType = ProfileActionType.Normal,
    val isChatBlocked: Boolean = false,
    /** The user's guardian, null while they have none (the card's guardian banner). */
    val guardianData: com.pk.model.GuardianData? = null,
)

/** The viewer's standing towards the card's user: the user themself, a manager of theirs, or neither. */
enum class ProfileActionType { Normal, Self, Manager }

/**
 * The voice room's profile card (VoiceRoomUserProfileDialog's view model): the
 * user is read as the player profile reads one (PlayerProfileApi), the room is the one the
 * session holds; Follow sends the follow (or the unfollow, when followed) through the follow
 * service (NetworkClient) and turns the card's state over once the server takes it. A failure is
 * sent as a message.
 */
class VoiceRoomUserProfileViewModel @AssistedInject constructor(
    @Assisted val strategy: UserProfileStrategy.VoiceRoom,
    private val profileApi: PlayerProfileApi,
    private val followService: NetworkClient,
    private val roomAccessor: RoomAccessor,
    private val session: ActionScope,
    private val userRepository: UserRepository,
    private val guardianRepository: GuardianRepository,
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
        viewModelScope.launch(errorHandler) { loadRoomRole() }
        viewModelScope.launch(errorHandler) {
            val guardian = guardianRepository.getGuardianLevelResult(strategy.userId)
            state.update { it.copy(guardianData = guardian) }
        }
    }

    /**
     * The card's start-up in the room (as the left-out VoiceRoomLambda has it): one's own card is
     * Self; otherwise the user's room info (get/voice/user_info) gives their chat block, and the
     * viewer manages them when the viewer owns the room, or is a manager and the user is not the
     * owner (the rule MultiSuspendLambda case 8 applies to room members).
     */
    private suspend fun loadRoomRole() {
        val me = userRepository.loadWithFallback().id
        if (strategy.userId == me) {
            state.update { it.copy(actionType = ProfileActionType.Self) }
            return
        }
        val socket = roomAccessor.socketClient.messageSource()
        val user = socket.getUserInfo(strategy.userId)
        val viewer = socket.getUserInfo(me)
        val manages = when (viewer?.privilege) {
            RoomPrivilege.OWNER -> true
            RoomPrivilege.MANAGER -> user?.privilege != RoomPrivilege.OWNER
            else -> false
        }
        state.update {
            it.copy(actionType = if (manages) ProfileActionType.Manager else ProfileActionType.Normal, isChatBlocked = user?.isChatBlocked == true)
        }
    }

    /** Blocks the user's chat in the room (post/voice/ban_chat); the card then offers the unblock. */
    fun onBlockChatClick() = changeChatBlock(true) { roomAccessor.socketClient.banChat(strategy.userId) }

    /** Lets the user chat again (post/voice/unban_chat, as the left-out ReloadStateCoroutine does). */
    fun onUnblockChatClick() = changeChatBlock(false) { roomAccessor.socketClient.unbanChat(strategy.userId) }

    private fun changeChatBlock(blocked: Boolean, send: suspend () -> Unit) {
        viewModelScope.launch(errorHandler) {
            state.update { it.copy(isLoading = true) }
            send()
            state.update { it.copy(isLoading = false, isChatBlocked = blocked) }
        }
    }

    /**
     * Kicks the user out of the room (post/voice/ban_user: the room info's is_ban_from_room is
     * the user's isKickedOut); the room takes them off their seat and out of the room.
     */
    fun onKickOutClick() {
        viewModelScope.launch(errorHandler) {
            state.update { it.copy(isLoading = true) }
            roomAccessor.socketClient.banUser(strategy.userId)
            state.update { it.copy(isLoading = false) }
        }
    }

    fun onFollowClick() {
        val following = state.value.isFollowing
        viewModelScope.launch(errorHandler) {
            val request = UserIdRequest(strategy.userId)
            val reply = if (following) followService.sendUnlike(request) else followService.sendLike(request)
            // The user's fans count follows, as UserRepository.like/unlike count a follow.
            if (reply.isSuccess()) state.update { it.copy(isFollowing = !following, user = it.user?.run { copy(follower = follower + if (following) -1 else 1) }) }
            else events.send(reply.message)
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
        ResultCallAdapterFactory.create(provider.component.apiRetrofitProvider.get() as retrofit2.Retrofit, PlayerProfileApi::class.java),
        provider.component.networkClientProvider.get() as NetworkClient,
        provider.component.mediaUploaderProvider.get() as RoomAccessor,
        ActionScope(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(provider.component.appContextHolder)),
        provider.component.userRepositoryProvider.get() as UserRepository,
        provider.component.guardianRepositoryProvider.get() as GuardianRepository,
    )
}
