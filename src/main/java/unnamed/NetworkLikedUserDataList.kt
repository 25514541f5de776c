package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized wrapper carrying the list under the likedUserList field name.
 */
@Serializable
data class NetworkLikedUserDataList(
    val likedUserList: List<NetworkLikedUserData>
)
