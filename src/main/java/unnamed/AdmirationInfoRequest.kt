/*
 * Serializable request payload whose only field is a single user id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdmirationInfoRequest(
    val userId: String
)
