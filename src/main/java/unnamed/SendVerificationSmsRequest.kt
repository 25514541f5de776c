/*
 * Body for sending a verification SMS; only phone must be non-null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SendVerificationSmsRequest(
    val country: String? = null,
    val phone: String,
    val ticket: String?,
    val randomString: String?,
)
