/*
 * Serializable network model of a hobby: id and display name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkHobbyData(
    val id: String,
    val name: String
)
