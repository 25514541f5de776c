package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.ui.user_profile.UserProfileStrategy
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class UserProfileChatGroupViewModel(
    private val chatGroup: UserProfileStrategy.ChatGroup,
    private val dataSource: UserRepository,
    private val navigator: GuardianLevelRepository,
    private val resourceProvider: AlbumRepository,
    private val stringResolver: ChatGroupRepository,
    private val analytics: Analytics,
    private val session: ActionScope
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
    val state: StateFlow<ChatGroupUserProfileUiState?> = uiState.asStateFlow()

    /**
     * The default rendezvous channel suspends a send until a collector receives it, and each event
     * goes to only one collector.
     */
    private val eventChannel = Channel<ChatGroupUserProfileEvent>()
    val events: Flow<ChatGroupUserProfileEvent?> = eventChannel.receiveAsFlow()

    val callbacks = ErrorHandler(this)

    /**
     * Loading and observing run as separate coroutines in viewModelScope, so both are cancelled
     * when the view model is cleared.
     */
    init {
        val context = ScopeLauncher.context
        ScopeLauncher.launch(viewModelScope, context) { loadChatGroupProfile() }
        ScopeLauncher.launch(viewModelScope, context) { observeChatGroup() }
    }
}
