/*
 * Only country is optional and defaults to null.
 */
package unnamed

@Serializable2
data class ResetPasswordBySmsRequest(
    val country: String? = null,
    val phone: String,
    val authCode: String,
    val password: String,
)
