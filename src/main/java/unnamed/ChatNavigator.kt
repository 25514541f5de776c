package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.model.ChatRoomEntryPoint
import javax.inject.Inject

/**
 * Opens the chat room with one user in the caller's overlay container, with the arguments it
 * reads (`containerId`, `userId`, `fromEntryPoint`: where the chat was opened from, which it
 * reports), tagged with the user id as ChatRoomNavigator tags it.
 */
class ChatNavigator @Inject constructor() {
    fun openChat(
        fragmentManager: FragmentManager,
        containerId: Int,
        userId: String,
        source: ChatRoomEntryPoint = ChatRoomEntryPoint.OTHERS,
    ) {
        val fragment = ChatRoomFragment()
        fragment.arguments = bundleOf("containerId" to containerId, "userId" to userId, "fromEntryPoint" to source)
        addFragment(fragmentManager, fragment, containerId, "ChatRoomFragment_$userId")
    }
}
