/*
 * Body for updateAutomaticMessage; messageId is serialized as message_id.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateGreetingMsgRequest(
    @SerialName("message_id") val messageId: Int,
    val content: String,
)
