/*
 * A serializable user record of id, nickname, avatar and online status, each of which may be null.
 */
package unnamed

import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.data.serialize.NetworkOnlineStatusSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wire keys user_id and online map to these properties, and the status decodes through
 * NetworkOnlineStatusSerializer.
 */
@Serializable
data class PlayerInfo(
    @SerialName("user_id") val userId: String?,
    val nickname: String?,
    val avatar: String?,
    @Serializable(with = NetworkOnlineStatusSerializer::class)
    @SerialName("online") val onlineStatus: NetworkOnlineStatus?,
)
