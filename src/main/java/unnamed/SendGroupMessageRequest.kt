/*
 * A serializable request body for sending a group message. It carries the sender's identity, the
 * content and format, an optional guardian, optional reply fields describing the quoted message
 * and its author, and optional extra content.
 */
package unnamed

import com.pk.data.network.response.GuardianData as GuardianData2
import com.pk.data.network.socket.request.ExtraContentRequest
import kotlinx.serialization.Serializable

@Serializable
internal data class SendGroupMessageRequest(
    val groupId: String,
    val clientId: String,
    val senderName: String,
    val senderAvatar: String,
    val senderBadge: OptionalValue,
    val content: String,
    val myGuardian: GuardianData2?,
    val format: String,
    val replyId: String?,
    val replyContent: String?,
    val replyFormat: String?,
    val replyUserId: String?,
    val replyUserName: String?,
    val replyUserAvatar: String?,
    val extraContent: ExtraContentRequest?,
) {
    /**
     * The serialization plugin places the generated serializer() on this declared companion.
     */
    companion object
}
