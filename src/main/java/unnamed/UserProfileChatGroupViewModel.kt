package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

/** The profile card's one-off events (EventHandler2 case 7 handles them). */
sealed interface ChatGroupUserProfileEvent
data object GroupUserKicked : ChatGroupUserProfileEvent
data class GroupUserMuteChanged(val muted: Boolean) : ChatGroupUserProfileEvent
data class GroupUserError(val message: String) : ChatGroupUserProfileEvent

/**
 * A group member's profile card (ChatGroupUserProfileDialog's view model). The profile is read as
 * the player profile reads one (PlayerProfileApi: the tree fetches no `User` by id); the group's
 * owner can mute or unmute the member and remove them from the group (after the confirm dialog,
 * [onKickOutConfirmed]), through ChatGroupRepository.
 */
class UserProfileChatGroupViewModel @AssistedInject constructor(
    @Assisted private val chatGroup: UserProfileStrategy.ChatGroup,
    private val dataSource: PlayerProfileApi,
    private val stringResolver: ChatGroupRepository,
    private val session: ActionScope,
    private val followService: NetworkClient,
    private val guardianRepository: GuardianRepository,
) : ViewModel() {
    /**
     * Starts from the chat group's mute state, with no user data loaded and an empty list.
     */
    val uiState = MutableStateFlow(
        ChatGroupUserProfileUiState(
            false,
            null,
            null,
            emptyList(),
            chatGroup.isMuted,
        )
    )
    val state: StateFlow<ChatGroupUserProfileUiState> = uiState.asStateFlow()

    /**
     * The default rendezvous channel suspends a send until a collector receives it, and each event
     * goes to only one collector.
     */
    private val eventChannel = Channel<ChatGroupUserProfileEvent>()
    val events: Flow<ChatGroupUserProfileEvent> = eventChannel.receiveAsFlow()

    /** A failed step ends the loading and shows its message. */
    val callbacks = CoroutineExceptionHandler { _, e ->
        AppLogger.error(e)
        uiState.update { it.copy(loading = false) }
        viewModelScope.launch { eventChannel.send(GroupUserError(session.mapError(e))) }
    }

    /**
     * Loading runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch(callbacks) { loadChatGroupProfile() }
    }

    private suspend fun loadChatGroupProfile() {
        uiState.update { it.copy(loading = true) }
        val user = dataSource.getUserProfile(chatGroup.userId).data
        uiState.update { it.copy(loading = false, user = user) }
        val guardian = guardianRepository.getGuardianLevelResult(chatGroup.userId)
        uiState.update { it.copy(guardianData = guardian) }
    }

    /** The owner mutes the member, or lets a muted one speak again. */
    fun onMuteClick() {
        val muted = !uiState.value.isMuted
        viewModelScope.launch(callbacks) {
            stringResolver.setForbidden(chatGroup.groupId, chatGroup.userId, muted)
            uiState.update { it.copy(isMuted = muted) }
            eventChannel.send(GroupUserMuteChanged(muted))
        }
    }

    fun onKickOutConfirmed() {
        viewModelScope.launch(callbacks) {
            stringResolver.removeMember(chatGroup.groupId, chatGroup.userId)
            eventChannel.send(GroupUserKicked)
        }
    }

    /**
     * The card's Follow (viewModel::onFollowClick): follows the member, or
     * unfollows a followed one, through the follow service, as the voice room's card does.
     */
    fun onFollowClick() {
        val following = uiState.value.isFollowing
        viewModelScope.launch(callbacks) {
            val request = com.pk.data.network.request.UserIdRequest(chatGroup.userId)
            val reply = if (following) followService.sendUnlike(request) else followService.sendLike(request)
            // The user's fans count follows, as UserRepository.like/unlike count a follow.
            if (reply.isSuccess()) uiState.update { it.copy(isFollowing = !following, user = it.user?.run { copy(follower = follower + if (following) -1 else 1) }) }
            else eventChannel.send(GroupUserError(reply.message))
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(chatGroup: UserProfileStrategy.ChatGroup): UserProfileChatGroupViewModel
    }
}

class UserProfileChatGroupViewModelFactory(private val provider: ComponentProvider) : UserProfileChatGroupViewModel.Factory {
    override fun create(chatGroup: UserProfileStrategy.ChatGroup) = UserProfileChatGroupViewModel(
        chatGroup,
        ResultCallAdapterFactory.create(provider.component.apiRetrofitProvider.get() as retrofit2.Retrofit, PlayerProfileApi::class.java),
        provider.component.chatGroupRepositoryProvider.get() as ChatGroupRepository,
        ActionScope(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(provider.component.appContextHolder)),
        provider.component.networkClientProvider.get() as NetworkClient,
        provider.component.guardianRepositoryProvider.get() as GuardianRepository,
    )
}
