/*
 * Builds two suspend actions bound to one comment id, delete and like. Each reads the holder's
 * current uiState, calls the repository and then either updates that state or sends an event. The
 * root comment is told apart from list comments by comparing its commentId with the bound id.
 */
package unnamed

import kotlinx.coroutines.flow.first

class CommentActionCoroutine(
    private val viewModel: CommentStateHolder,
    private val commentId: String,
    private val toggled: Boolean = false,
) {

    val onDeleteComment: suspend () -> Unit =
        {
            val uiState = viewModel.uiState.value
            val isRootComment = uiState.rootComment?.commentId == commentId
            AppLogger.run {
                debug("onDeleteComment commentId: $commentId, isRootComment: $isRootComment")
            }

            viewModel.repository.refreshGiftList(commentId)
            if (isRootComment) {
                // A deleted root comment is not filtered out of any list; only a
                // RootCommentDeleted event goes out.
                viewModel.eventChannel.send(RootCommentDeleted)
            } else {
                viewModel.update { copy(comments = comments.filter { it.commentId != commentId }) }
            }
        }

    /**
     * toggled is fixed at construction, so the same value reaches both CommentLikeUpdater and
     * reportGiftEvent on every call.
     */
    val onLikeClick: suspend () -> Unit =
        {
            AppLogger.run {
                debug("onLikeClick commentId: $commentId, isToggled: $toggled")
            }

            val rootComment = viewModel.uiState.value.rootComment
            val isRootCommentLiked = rootComment?.commentId == commentId
            viewModel.update(
                CommentLikeUpdater(
                    isRootCommentLiked,
                    rootComment,
                    toggled,
                    viewModel,
                    commentId,
                ),
            )

            viewModel.repository.reportGiftEvent(commentId, toggled)
        }
}
