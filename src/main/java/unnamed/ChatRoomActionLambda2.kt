/*
 * Runs one of two chat-room actions, chosen by kind. Kind 0 opens the profile menu for the user.
 * Any other kind plays that user's local audio. The user state is read through userLazy.value at
 * invoke time.
 */
package unnamed

import com.pk.feature.chat.room.ChatRoomFragment

class ChatRoomActionLambda2(
    val fragment: ChatRoomFragment,
    val userLazy: UiStateHolder<VoteUiState>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Reading the lateinit navigator throws if it was never injected.
                fragment.playerProfileNavigator
                ProfileMenuLauncher.show(fragment.H(), userLazy.value.userId, ProfileMenuSource.ChatRoom)
            }
            else -> fragment.viewModel.eventHandler.playAudio(userLazy.value.audioLocalPath)
        }
    }
}
