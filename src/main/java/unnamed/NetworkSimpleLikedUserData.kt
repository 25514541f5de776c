/*
 * Holds a user who liked something: the id under the user_id key, and a nickname.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkSimpleLikedUserData(
    @SerialName("user_id") val userId: String,
    val nickname: String,
)
