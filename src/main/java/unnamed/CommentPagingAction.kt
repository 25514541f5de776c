/*
 * Runs one of four comment operations on a CommentStateHolder, chosen by the integer branch passed
 * at construction. Branch 0 collects the holder's change flow into its collector. Branches 1 and 2
 * set the refreshing and matching loading flags, fetch newer or older entries from the gift
 * repository using the matching cursor, and pass the result to update through ListMergeFunction.
 * Any other value posts the reply text and appends a non-null result to comments.
 */
package unnamed

import kotlinx.coroutines.flow.update

class CommentPagingAction(
    private val viewModel: CommentStateHolder,
    private val branch: Int,
) {
    suspend fun perform() {
        when (branch) {
            // collect suspends until the change flow completes, so perform does not return while
            // changes keep coming.
            0 -> viewModel.changeSource.changes().collect(viewModel.changeCollector())
            1 -> {
                AppLogger.info("onMoreNewCommentClick")
                viewModel.state.update {
                    it.copy(isRefreshing = true, isLoadingNewComments = true)
                }

                val newGift =  viewModel.giftRepository.fetchGiftList(
                        viewModel.roomId,
                        viewModel.sessionId,
                        viewModel.state.value.newCommentCursorId,
                        1 //  new comment
                    )
                viewModel.update(
                    ListMergeFunction(
                        viewModel,
                        newGift
                    )
                )
            }
            2 -> {
                AppLogger.info("onMoreOldCommentClick")
                viewModel.state.update {
                    it.copy(isRefreshing = true, isLoadingOldComments = true)
                }
                // The old cursor is read from state after the flag update above, so the fetch uses
                // the value current at that moment.
                val old = viewModel.giftRepository.fetchGiftList(
                    viewModel.roomId,
                    viewModel.sessionId,
                    viewModel.state.value.oldCommentCursorId,
                    -1 // old comment
                )
                viewModel.update(ListMergeFunction(old, viewModel))
            }
            else -> {
                // The reply text is captured before loading starts. isLoading is cleared whether
                // or not an item comes back, and CommentEvents is emitted only after a non-null
                // item has been appended.
                val replyingContent = viewModel.state.value.replyingContent
                viewModel.state.update { it.copy(isLoading = true) }
                val commentItem = viewModel.giftRepository.fetchGiftItem(
                    viewModel.roomId,
                    viewModel.sessionId, viewModel.state.value.tagUserName,
                    replyingContent
                )

                viewModel.state.update { it.copy(isLoading = false) }

                if (commentItem != null) {
                    viewModel.state.update { it.copy(comments = viewModel.state.value.comments + commentItem) }
                    viewModel.events.emitSuspend(CommentEvents)
                }
            }
        }
    }
}
