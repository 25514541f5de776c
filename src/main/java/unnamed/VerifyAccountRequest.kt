/*
 * A serializable request whose only field is the username to verify.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class VerifyAccountRequest(
    val username: String
)
