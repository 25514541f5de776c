package unnamed

import com.pk.data.serialize.NetworkOnlineStatus
import kotlinx.serialization.Serializable
import com.pk.data.network.response.DecorationMeta as UserDecorationMeta

/**
 * userAccountName, followed and decorationMetas may arrive as null.
 */
@Serializable
data class NetworkLikedUserData(
    val userId: String,
    val userAccountName: String?,
    val nickname: String,
    val avatar: String,
    val online: NetworkOnlineStatus,
    val followed: Boolean?,
    val decorationMetas: List<UserDecorationMeta>?
)
