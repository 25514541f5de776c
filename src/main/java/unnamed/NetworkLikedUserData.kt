/*
 * Serializable form of one user in a liked-users response. It maps snake_case JSON keys to
 * property names and decodes the online status with a custom serializer. The username, follow flag
 * and decoration list are nullable, so a JSON null is accepted for them.
 */
package unnamed

import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.data.serialize.NetworkOnlineStatusSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.pk.data.network.response.DecorationMeta as UserDecorationMeta

@Serializable
data class NetworkLikedUserData(
    @SerialName("user_id") val userId: String,
    @SerialName("username") val userAccountName: String?,
    val nickname: String,
    val avatar: String,
    @Serializable(with = NetworkOnlineStatusSerializer::class) val online: NetworkOnlineStatus,
    @SerialName("is_followed") val followed: Boolean?,
    @SerialName("decorate") val decorationMetas: List<UserDecorationMeta>?
)
