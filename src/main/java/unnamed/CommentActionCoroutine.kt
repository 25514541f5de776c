package unnamed

class CommentActionCoroutine(
    private val viewModel: CommentStateHolder,
    private val commentId: String,
    private val toggled: Boolean = false,
) {

    /**
     * Deleting the root comment raises an event; a child comment is removed from state in place.
     */
    val onDeleteComment: suspend () -> Unit =
        {
            val uiState = viewModel.uiState.value
            val isRootComment = uiState.rootComment?.id == commentId
            AppLogger.instance.run {
                log("onDeleteComment commentId: $commentId, isRootComment: $isRootComment")
            }

            viewModel.repository.refreshGiftList(commentId)
            if (isRootComment) {
                viewModel.events.dispatch(RootCommentDeleted)
            } else {
                viewModel.updateState(RemoveChildCommentUpdater(viewModel, commentId))
            }
        }

    /**
     * Local state is updated before the report, so the like shows without waiting for the network.
     */
    val onLikeClick: suspend () -> Unit =
        {
            AppLogger.instance.run {
                log("onLikeClick commentId: $commentId, isToggled: $toggled")
            }

            val rootComment = viewModel.uiState.value.rootComment
            val isRootCommentLiked = rootComment?.id == commentId
            viewModel.updateState(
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
