/*
 * Immutable screen state for a nested comment thread: a root comment, its replies, paging flags
 * and cursors for older and newer pages, and the reply draft.
 */
package unnamed

import com.pk.data.network.response.FeedCommentData

data class FeedNestedCommentUiState(
    val isRefreshing: Boolean,
    val isLoading: Boolean,
    val userMeId: String?,
    val userMeAvatar: String?,
    val rootComment: FeedCommentData?,
    val comments: List<FeedCommentData>,
    val tagUserName: String?,
    val replyCommentId: String?,
    val hasMoreOldComments: Boolean,
    val hasMoreNewComments: Boolean,
    val isLoadingOldComments: Boolean,
    val isLoadingNewComments: Boolean,
    val oldCommentCursorId: String?,
    val newCommentCursorId: String?,
    val replyingContent: String,
)
