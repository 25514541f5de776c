/*
 * Shows a post's comment thread: the root comment, then its replies, with extra rows for older and
 * newer pages when the state says more exist. composeContent turns CommentStateHolder's uiState
 * into that item list and hands it to GachaScaffold, along with callbacks that lead back into the
 * state holder. Events from the state holder can scroll the list, close the screen or go to the
 * screen-state handler. The companion show sets feedId, rootCommentId and focusCommentId before
 * adding the fragment. A long press opens an action sheet, and back may reopen the post's details.
 */
package com.pk.feature.feed.feed_nested_comment

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.fragment.app.FragmentActivity
import androidx.activity.compose.BackHandler
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.fragment.app.viewModels
import com.pk.feature.feed.feed_details.FeedDetailsFragment
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ArgumentDelegate
import unnamed.ChildComments
import unnamed.CommentEmptyItem
import unnamed.CommentItemWithData
import unnamed.CommentLoadingItem
import unnamed.CommentStateHolder
import unnamed.CommentViewModelFactory
import unnamed.CollectEvents
import unnamed.FeedNavigator
import unnamed.FragmentUtils
import unnamed.GachaScaffold
import unnamed.ItemInserted
import unnamed.PlayerProfileNavigator
import unnamed.addFragment
import unnamed.hideKeyboard
import unnamed.rememberMediaPicker
import androidx.compose.material3.SnackbarHostState
import unnamed.NestedCommentAction
import unnamed.AppLogger
import unnamed.SheetAction
import com.pk.ui.sheet_actions.SheetActionsDialog
import unnamed.ReportNavigator
import unnamed.RootCommentDeleted
import unnamed.rememberScreenState
import unnamed.MoreNewComment

@AndroidEntryPoint
class FeedNestedCommentFragment() : Hilt_FeedNestedCommentFragment() {

    /**
     * viewModel below gets its factory from this field, so viewModel must not be read before
     * injection has run.
     */
    @Inject
    lateinit var viewModelFactory: CommentViewModelFactory

    @Inject
    lateinit var navigator: FeedNavigator

    @Inject
    lateinit var playerProfileNavigator: PlayerProfileNavigator

    private val feedIdHolder = ArgumentDelegate<String>()
    private val rootCommentIdHolder = ArgumentDelegate<String?>()

    /**
     * Only tested for null, in onBackPressed.
     */
    private val focusCommentIdHolder = ArgumentDelegate<String?>()

    var feedId by feedIdHolder

    var rootCommentId by rootCommentIdHolder

    var focusCommentId: String? by focusCommentIdHolder

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val viewModel by viewModels<CommentStateHolder>(factoryProducer = { viewModelFactory })

    @Composable
    override fun composeContent() {
        // System back goes through onBackPressed too, so the keyboard is hidden and the details
        // are reopened whichever way the user leaves.
        BackHandler(onBack = ::onBackPressed)
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Rebuilt only when uiState changes. For example, no replies gives [root, empty]; replies
        // with older pages pending and no newer ones give [root, loading, replies], so the size is
        // 3.
        val items = remember(uiState) {
            if (uiState.comments.isEmpty()) listOf(
                CommentItemWithData(uiState.rootComment),
                CommentEmptyItem
            )
            else buildList {
                add(CommentItemWithData(uiState.rootComment))
                // Placed between the root and the replies, so when present it is at index 1.
                if (uiState.hasMoreOldComments) {
                    add(CommentLoadingItem(uiState.isLoadingOldComments))
                }
                add(ChildComments(uiState.comments))
                // The newer-page row always comes last.
                if (uiState.hasMoreNewComments) {
                    add(MoreNewComment(uiState.isLoadingNewComments))
                }
            }
        }

        val listState = rememberLazyListState()
        val screenState = rememberScreenState()
        val scope = rememberCoroutineScope()
        // The event collector reads itemCount.value at the moment each event arrives, so it sees
        // the current size rather than the size at first composition.
        val itemCount = rememberUpdatedState(items.size)
        CollectEvents(viewModel::events) {
            // With 4 items, the list scrolls only when firstIndex is 3 or more, that is, for an
            // insertion at the last position or beyond.
            if (it is ItemInserted && it.firstIndex >= itemCount.value - 1) {
                scope.launch { listState.animateScrollToItem(it.firstIndex) }
            }
            // The thread's first comment gone, the screen closes; sign-in and errors as in the details.
            if (it == RootCommentDeleted) onBackPressed() else if (it !is ItemInserted) screenState.handle(it, R.id.overlayFragmentContainer)
        }

        val selectionState = rememberMediaPicker()
        // Keyed on the selection value, so each new selection is forwarded to the state holder
        // once.
        LaunchedEffect(selectionState.selectedItems.value) {
            viewModel.onSelectedItemsChange(selectionState.selectedItems.value)
        }

        // Remembered so the same host survives recomposition; it is shared by the scaffold and
        // submitAttachments, so messages from the state holder appear in this screen.
        val messageHostState = remember { SnackbarHostState() }

        // Blank text never reaches createComment, and a reply is always created under this
        // fragment's feedId and rootCommentId.
        GachaScaffold(
            uiState = uiState,
            items = items,
            listState = listState,
            selectionState = selectionState,
            messageHostState = messageHostState,
            onBackPressed = ::onBackPressed,
            gotoProfile = { playerProfileNavigator.open(requireActivity().supportFragmentManager, R.id.overlayFragmentContainer, it) },
            onSendMessage = { text ->
                if (text.isBlank()) return@GachaScaffold
                viewModel.createComment(feedId, rootCommentId, text)
            },
            onSubmitAttachments = {
                scope.launch {
                    // Runs in the composition's scope, so the submission is cancelled if this
                    // content leaves composition.
                    viewModel.submitAttachments(selectionState.selectedItems.value, messageHostState)
                }
            },
            likeComment = viewModel::onLikeClick,
            onCommentLongClick = ::onCommentLongClick,
            onPreloadMoreComment = viewModel::onMoreOldCommentClick,
            onMoreNewCommentClick = viewModel::onMoreNewCommentClick,
            onShowTabComment = { viewModel.onShowTabComment(it) },
            onCancelShowTabComment = { viewModel.onCancelShowTabComment() },
            onReplyingContentChange = viewModel::onReplyingContentChange,
            feedCallback = null
        )
    }

    val reportNavigator = ReportNavigator()

    /**
     * A long press on a comment: a sheet with Delete for the user's
     * own comment (deleted after a confirmation), Report for another's. `CommentActionHandler` is
     * `NestedCommentAction`.
     */
    private fun onCommentLongClick(commentUserId: String, commentId: String) {
        val fragment = this
        AppLogger.debug("onCommentLongClick commentUserId: $commentUserId, commentId: $commentId")
        // Own comments can be deleted, others only reported
        val actions = listOf(
            if (fragment.viewModel.uiState.value.userMeId == commentUserId) {
                // Both options build the same action type with the fragment and comment id; only
                // the last argument tells delete (0) from report (1).
                SheetAction(fragment.getString(R.string.delete_comment), NestedCommentAction(fragment, commentId, 0))
            } else {
                SheetAction(fragment.getString(R.string.report_comment), NestedCommentAction(fragment, commentId, 1))
            }
        )
        // requireActivity throws if the fragment is not attached, so this must run while the
        // fragment is shown.
        val activity = fragment.requireActivity()
        val sheetActionsDialog = SheetActionsDialog()
        // The actions are set on the dialog before it is shown, so the sheet opens with them.
        sheetActionsDialog.actions = actions
        FragmentUtils.showDialog(sheetActionsDialog, activity, "SheetActionsDialog")
    }

    // When opened for a specific comment, the parent feed is shown again after closing.
    fun onBackPressed() {
        // The keyboard is hidden before the pop, while this fragment still has its view.
        hideKeyboard()
        FragmentUtils.findHost(this)?.popBackStack()

        // Runs after the pop has been requested, and uses feedId, which was set by show.
        if (focusCommentId != null) FeedDetailsFragment.show(
            commandNavigator = requireActivity(),
            containerId = R.id.overlayFragmentContainer,
            feedId = feedId,
        )
    }

    companion object {
        /** Opens the thread of [rootCommentId] of the post [feedId] in the container, on the back stack (FeedDetails' "see more replies"). */
        fun show(activity: FragmentActivity, containerId: Int, feedId: String, rootCommentId: String, focusCommentId: String?) {
            // All three values are set in apply before addFragment, so composeContent and the
            // callbacks can read them.
            val fragment = FeedNestedCommentFragment().apply {
                this.feedId = feedId
                this.rootCommentId = rootCommentId
                this.focusCommentId = focusCommentId
            }
            // The tag includes rootCommentId, so each thread gets its own tag.
            addFragment(activity.supportFragmentManager, fragment, containerId, "FeedNestedCommentFragment_$rootCommentId")
        }
    }
}
