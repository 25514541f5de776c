package unnamed

import kotlinx.serialization.Serializable

/**
 * Body for reporting a feed comment with a reason.
 */
@Serializable
data class ReportFeedCommentRequest(
    val commentId: String,
    val reason: String,
)
