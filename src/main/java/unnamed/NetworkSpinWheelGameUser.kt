/*
 * Serializable record of four nullable strings describing a user, with an empty companion.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkSpinWheelGameUser(
    val userId: String?,
    val username: String?,
    val nickname: String?,
    val avatar: String?
) {
    companion object
}
