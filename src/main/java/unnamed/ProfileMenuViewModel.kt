package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.BlockRequest
import com.pk.feature.player_profile.api.model.ProfileMenuFrom
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The profile menu's view model (`ProfileMenuDialog`'s): the menu for one user, opened from a
 * profile or a chat room. It offers Report and Block; Block goes to [ProfileRemoteSource.blockUser],
 * Report is handed to the dialog as [Event.Report]. The request's type is 1 (this build's reading:
 * block; unblocking has its own path). The room member actions (ban, mute, kick, admin,
 * owner, follow) have events the dialog handles, but no menu entry of this build sends them: the
 * member's role in the room has no source here.
 */
class ProfileMenuViewModel(
    private val userId: String,
    private val from: ProfileMenuFrom,
    private val profileSource: ProfileRemoteSource,
    private val authStateHolder: AuthStateHolder,
) : ViewModel() {

    /** The assisted factory the dialog's creation callback calls. */
    interface Factory {
        fun create(userId: String, from: ProfileMenuFrom): ProfileMenuViewModel
    }

    private val _stateFlow = MutableStateFlow(ProfileMenuUiState(userId, emptyList(), authStateHolder.authState.value))
    val stateFlow = _stateFlow.asStateFlow()
    private val _uiEvent = Channel<Event>(Channel.BUFFERED)
    val uiEvent = _uiEvent.receiveAsFlow()

    init {
        loadUserData()
    }

    /** Lays out the menu for the user, with the current sign-in state. */
    fun loadUserData() {
        _stateFlow.update { it.copy(profileMenus = listOf(ProfileMenu.Report, ProfileMenu.Block), authState = authStateHolder.authState.value) }
    }

    fun onAction(action: ProfileMenu) {
        when (action) {
            ProfileMenu.Report -> _uiEvent.trySend(Event.Report(userId))
            ProfileMenu.Block -> viewModelScope.launch {
                val blocked = runCatching { profileSource.blockUser(BlockRequest(userId, 1)) }
                    .getOrNull()?.isSuccess() == true
                _uiEvent.send(if (blocked) Event.BlockSuccess else Event.BlockFailure)
            }
        }
    }

    /** What the dialog shows or does after an action. */
    sealed interface Event {
        data class Report(val userId: String) : Event
        data object BlockSuccess : Event
        data object BlockFailure : Event
        data class Following(val isFollowing: Boolean) : Event
        data object LoadUserDataFailure : Event
        data object LoadFriendDataFailure : Event
        data object BanUserSuccess : Event
        data object BanUserFailure : Event
        data object MuteUserSuccess : Event
        data object MuteUserFailure : Event
        data class MuteUserFailureCooldown(val cooldown: Long) : Event
        data object MuteUserFailureAdminMute : Event
        data object MuteUserFailureAdminMuteKicker : Event
        data object MuteUserFailureAdminMuteReceiver : Event
        data object UnmuteUserSuccess : Event
        data object UnmuteUserFailure : Event
        data object UpdateRoomAdmin : Event
        data object UpdateRoomOwner : Event
        data object RoomAdminSetFailure : Event
        data object RoomAdminDropFailure : Event
        data object RoomOwnerSetFailure : Event
        data object KickSuccess : Event
        data object KickFailure : Event
        data object KickLimitExceeded : Event
    }
}
