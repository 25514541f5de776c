/*
 * Serializable payload holding a single user id string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserIdRequest(
    val userId: String,
)
