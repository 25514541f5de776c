package unnamed

import com.pk.data.serialize.NetworkOnlineStatus
import kotlinx.serialization.Serializable

/**
 * 接口返回的玩家信息
 */
@Serializable
data class NetworkPlayerUser(
    val id: String?,
    val name: String?,
    val avatar: String?,
    val signature: String?, // 签名
    val fastReply: Boolean?,
    val onlineStatus: NetworkOnlineStatus,
    val isTodayBirthday: Boolean?
)
