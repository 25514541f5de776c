/*
 * Reducer for the nested-comment screen state that applies a like or unlike. When liked is true it
 * changes the root comment, otherwise only the reply whose commentId equals targetId. The count
 * moves by one toward like, so 4 becomes 5 on like and 3 on unlike.
 */
package unnamed

import com.pk.data.network.response.FeedCommentData

class CommentLikeUpdater(
    val liked: Boolean,
    val comment: FeedCommentData?,
    val like: Boolean,
    val stateHolder: CommentStateHolder,
    val targetId: String,
) :
    (FeedNestedCommentUiState) -> FeedNestedCommentUiState {
    override fun invoke(currentState: FeedNestedCommentUiState) = if (liked) {
        // A null comment leaves rootComment null.
        currentState.copy(
            rootComment = comment?.copy(
                isLiked = like,
                likeCount = comment.likeCount + if (like) 1 else -1,
            )
        )
    } else {
        currentState.copy(
            comments = stateHolder.state.value.comments.map {
                if (it.commentId == targetId) {
                    it.copy(
                        isLiked = like,
                        likeCount = it.likeCount + if (like) 1 else -1,
                    )
                } else {
                    it
                }
            }
        )
    }
}
