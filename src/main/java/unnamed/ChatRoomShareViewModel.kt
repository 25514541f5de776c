/*
 * Holds the state of a chat-room share menu. The view model builds its starting UI state with a
 * fixed list of menu items, exposes that state as uiState and exposes an event channel as the
 * uiEvent flow. On creation it launches two coroutines in the view-model scope, which differ only
 * by the index 0 or 1 passed to ShareSheetCoroutine.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow

class ChatRoomShareViewModel(
    val roomId: String,
    chatType: ChatType?,
    val repository: UserRepository,
    val navigator: AuthStateHolder,
    val reporter: MultiRoleHolder2?,
    val sessionHolder: ActionScope,
) : ViewModel() {
    val _uiState = StateFlowFactory.create(
        ChatRoomShareUiState(
            roomId,
            ArrayLength.toNonNullList(
                arrayOf(
                    ShareMenuItem.SHARE,
                    ShareMenuItem.REPORT,
                    ShareMenuItem.BLOCK,
                    if (chatType == ChatType.ChatRoom) {
                        ShareMenuItem.VIBRATION_NOTIFICATION
                    } else {
                        null
                    },
                ),
            ),
            IdleState,
        ),
    )
    val uiState: StateFlow<ChatRoomShareUiState> = SentinelValues.wrap(_uiState)

    val _uiEvent: Channel<ChatRoomShareUiEvent> = ChannelFactory.create(-2, 6, null)
    val uiEvent = ComposeLayoutApplier.toFlow(_uiEvent)

    val coroutineExceptionHandler = CoroutineErrorHandler5(this)

    init {
        RetryUtils.launchScoped(
            ViewModelCoroutineScopes.of(this),
            RetryUtils.defaultPolicy,
            ShareSheetCoroutine(this, null, 0),
        )
        RetryUtils.launchScoped(
            ViewModelCoroutineScopes.of(this),
            RetryUtils.defaultPolicy,
            ShareSheetCoroutine(this, null, 1),
        )
    }
}
