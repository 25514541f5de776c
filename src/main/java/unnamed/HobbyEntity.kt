/*
 * Holds a hobby's id and name as a kotlinx-serializable data class.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class HobbyEntity(
    val id: String,
    val name: String,
)
