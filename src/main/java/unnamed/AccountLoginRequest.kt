/*
 * Serializable login payload carrying username, password and verification code.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AccountLoginRequest(
    val username: String,
    val password: String,
    val verifyCode: String
)
