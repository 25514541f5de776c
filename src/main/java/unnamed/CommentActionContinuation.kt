/*
 * Runs one of four comment actions on a DetailViewModel, chosen by caseIndex: following
 * data-source updates, loading newer or older comments, or posting the typed comment. Each path
 * changes uiState through compare-and-set retry loops, so a write made between the read and the
 * set is retried rather than lost. The loading paths set their flags before reading the cursor and
 * calling the repository, then pass the result to reduceState; the post path reports its outcome
 * through viewModel.events.
 */
package unnamed

internal class CommentActionContinuation(
    private val viewModel: DetailViewModel,
    private val caseIndex: Int,
) {
    /**
     * Values 0, 1 and 2 select the specific actions; any other value, negative ones included,
     * posts the comment.
     */
    suspend fun run(): Unit = when (caseIndex) {
        0 -> runFirst()
        1 -> runSeeMoreNew()
        2 -> runSeeMoreOld()
        else -> runDefault()
    }

    private suspend fun runFirst() {
        // Suspends for as long as the updates flow keeps emitting, so run() returns only when that
        // flow completes.
        viewModel.dataSource.updates()
            .collect(FlowCollector(DispatchingCollector(29, viewModel, MultiCaseFunction(6, 0.toByte())), 26))
    }

    private suspend fun runSeeMoreNew() {
        val comments = (viewModel.uiState)
        AppLogger.debug("onSeeMoreNewCommentClick")
        // Retry until the loading flags are applied to the latest state.
        while (true) {
            val currentValue = comments.value
            val newValue = currentValue.copy(
                loadState = LoadState.Loading,
                isNewLoading = true
            )
            if (comments.compareAndSet(currentValue, newValue)) {
                break
            }
        }
        val repo = (viewModel.repository)
        val resourceId = (viewModel.resourceId)
        // The cursor is read after the loop, from state that already has the loading flags set;
        // direction 1 is paired with newerCursor here, and -1 with olderCursor in runSeeMoreOld.
        val newLastId = comments.value.newerCursor
        val result = repo.fetchGiftListWithDefaults(resourceId, lastId = newLastId, direction = 1)
        // The fetched page goes through reduceState instead of being written straight into
        // uiState.
        viewModel.reduceState(
            HandleNewComments(viewModel, result)
        )
    }

    private suspend fun runSeeMoreOld() {
        val comments = viewModel.uiState
        AppLogger.debug("onSeeMoreOldCommentClick")
        // Retry until the loading flags are applied to the latest state.
        while (true) {
            val currentValue = comments.value
            val newValue = currentValue.copy(
                loadState = LoadState.Loading,
                isOldLoading = true
            )
            if (comments.compareAndSet(currentValue, newValue)) {
                break
            }
        }
        val repo = (viewModel.repository)
        val resourceId = (viewModel.resourceId)
        val newLastId = comments.value.olderCursor
        val result = repo.fetchGiftListWithDefaults(resourceId, lastId = newLastId, direction = -1)
        viewModel.reduceState(
            HandleNewComments(result, viewModel)
        )
    }

    private suspend fun runDefault() {
        val eventCh = viewModel.events
        val comments = (viewModel.uiState)
        // parentId is captured before loading starts and is passed as the last postComment
        // argument.
        val nextResId = comments.value.parentId
        run {
            while (true) {
                val currentValue = comments.value
                val newValue = currentValue.copy(
                    loadState = LoadState.Loading,
                )
                if (comments.compareAndSet(currentValue, newValue)) {
                    break
                }
            }
        }
        // The input text and reply target are read from uiState at call time, after the loading
        // state has been set.
        val result = (viewModel.repository).postComment(
            viewModel.resourceId,
            comments.value.inputText,
            comments.value.replyToId,
            nextResId,
        )
        // The state returns to Idle whether the post returned a comment or null; a null result
        // ends the method without any event.
        run {
            while (true) {
                val currentValue = comments.value
                val newValue = currentValue.copy(
                    loadState = LoadState.Idle,
                )
                if (comments.compareAndSet(currentValue, newValue)) {
                    break
                }
            }
        }
        if (result != null) {
            val resId = result.resId
            // A non-empty resId emits LaunchNestedCommentKey and returns, so nothing is appended
            // and CommentAppended is not sent. Only an empty resId takes the append path.
            if (resId.length > 0) {
                eventCh.emit(
                    LaunchNestedCommentKey(resId)
                )
                return
            }

            // Append the returned comment to the list shown in the state.
            run {
                while (true) {
                    val currentValue = comments.value
                    val newValue = currentValue.copy(
                        comments = comments.value.comments + result,
                    )
                    if (comments.compareAndSet(currentValue, newValue)) {
                        break
                    }
                }
            }
            eventCh.emit(CommentAppended)
        }
    }
}
