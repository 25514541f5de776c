/*
 * Serializable request for sending an SMS; country and phone serialize under the names iso and
 * mobile, while ticket and randomString may be null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class SendSmsRequest(@SerialName("iso") val country: String, @SerialName("mobile") val phone: String, val ticket: String?, val randomString: String?) { companion object { } }
