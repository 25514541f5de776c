/*
 * A serializable comment request in which the reply target and mention are optional.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SendFeedCommentRequest(
    val feedId: String,
    val replyCommentId: String?,
    val mentionUserName: String?,
    val content: String
)
