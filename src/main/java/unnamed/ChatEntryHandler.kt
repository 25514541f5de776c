/*
 * Handles a chat entry selection as a function object: type 0 tracks a first chat open and opens
 * the chat room for a session, and any other type passes a user id to the fragment's callback.
 */
package unnamed

import com.pk.data.db.entity.ChatSessionEntity
import com.pk.feature.voice_room.chat.VoiceRoomChatEntryBottomSheetFragment

class ChatEntryHandler(val fragment: VoiceRoomChatEntryBottomSheetFragment,
                       val type: Int
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (type) {
            0 -> {
                // The unchecked cast throws if v is not a session.
                val chatSessionEntity = v as ChatSessionEntity;
                val source = ChatEntrySource.SESSION_LIST;
                fragment.analyticsChannel.trackFirstChatOpen(source)
                fragment.chatNavigator.openChatRoom(fragment.H(), chatSessionEntity, source)
            }
            else -> {
                val targetUserId = v as String;
                // With no callback set, nothing happens.
                fragment.callback?.invoke(targetUserId)

            }
        }
    }
}
