/*
 * Request body reporting a feed comment, serialized as comment_id and reason.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportFeedCommentRequest(
    @SerialName("comment_id") val commentId: String,
    @SerialName("reason") val reason: String,
)
