/*
 * Serializable request pairing an email address with its authentication code.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class VerifyEmailRequest(
    val email: String,
    val authCode: String
)
