/*
 * Serializable request carrying country, phone and code, all required non-null strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SetPhoneRequest(
    val country: String,
    val phone: String,
    val code: String
)
