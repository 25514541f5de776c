/*
 * Serializable owner record; its id maps to the serialized user_id key.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkOwner(
    @SerialName("user_id") val id: String,
    val nickname: String,
) {

    companion object
}
