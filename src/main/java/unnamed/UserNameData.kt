/*
 * Serializable holder for a single username, encoded as one field.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserNameData(
    val username: String
)
