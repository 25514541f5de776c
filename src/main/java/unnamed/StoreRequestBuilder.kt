package unnamed

import androidx.room.RoomDatabase
import com.pk.data.network.response.ChatGroupData

/**
 * One of the DAOs of AppRoomDatabase; its statements run on [database].
 * The schema has no table for chat groups, so the group rows that [ChatGroupRepository] reads are
 * kept here in memory, per group id, as last fetched.
 */
class StoreRequestBuilder(@JvmField val database: RoomDatabase) {
    private val chatGroups = java.util.concurrent.ConcurrentHashMap<String, ChatGroupData>()

    fun getChatGroup(groupId: String): ChatGroupData? = chatGroups[groupId]

    fun putChatGroup(group: ChatGroupData) {
        chatGroups[group.groupId] = group
    }
}
