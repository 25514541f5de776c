/*
 * Serializable result with a nullable integer read from user_type and a nullable flag read from
 * show_service_agreement, exposed as type and isOverseasTermsAgreed.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class UserAuthResultData(@SerialName("user_type") val type: Int?, @SerialName("show_service_agreement") val isOverseasTermsAgreed: Boolean?) { companion object { } }
