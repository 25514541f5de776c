package unnamed

import kotlinx.serialization.Serializable

/**
 * 公会群组数据
 */
@Serializable
data class NetworkGuildChatGroupData(
    /**
     * 群聊Id
     */
    val groupId: String
)
