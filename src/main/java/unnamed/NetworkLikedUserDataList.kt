/*
 * Serializable wrapper for the liked-user list, read from the JSON field liked_users.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkLikedUserDataList(
    @SerialName("liked_users") val likedUserList: List<NetworkLikedUserData>
)
