package unnamed

import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.data.serialize.NetworkOnlineStatusSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 接口返回的玩家信息
 */
@Serializable
data class NetworkPlayerUser(
    @SerialName("user_id") val id: String?,
    @SerialName("nickname") val name: String?,
    val avatar: String?,
    val signature: String?, // 签名
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("instant_order_switch") val fastReply: Boolean?,
    @Serializable(with = NetworkOnlineStatusSerializer::class) @SerialName("online") val onlineStatus: NetworkOnlineStatus,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_today_birthday") val isTodayBirthday: Boolean?
)
