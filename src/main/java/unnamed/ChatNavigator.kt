package unnamed

import androidx.fragment.app.FragmentManager
import com.pk.model.ChatRoomEntryPoint
import javax.inject.Inject

/**
 * Opens the chat room with one user in the caller's overlay container. `ChatRoomFragment` is not
 * in the build yet, so it is opened by class name, with the arguments it reads (`containerId`,
 * `userId`, `fromEntryPoint`: where the chat was opened from, which it reports).
 */
class ChatNavigator @Inject constructor() {
    fun openChat(
        fragmentManager: FragmentManager,
        containerId: Int,
        userId: String,
        source: ChatRoomEntryPoint = ChatRoomEntryPoint.OTHERS,
    ) {
        addFragmentByName(
            fragmentManager, containerId, CHAT_ROOM, "ChatRoomFragment",
            "containerId" to containerId, "userId" to userId, "fromEntryPoint" to source,
        )
    }

    companion object {
        const val CHAT_ROOM = "com.pk.feature.chat.room.ChatRoomFragment"
    }
}
