/*
 * Serializable request whose username and password travel under the keys phone and phone_code.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetBindingStatusRequest(
    @SerialName("phone")
    val username: String,
    @SerialName("phone_code")
    val password: String
)
