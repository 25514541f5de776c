/*
 * Serializable user record; JSON key user_id fills userId, and every field is nullable.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkSpinWheelGameRecordUser(
    @SerialName("user_id") val userId: String?,
    val username: String?,
    val nickname: String?
) {
    companion object
}
