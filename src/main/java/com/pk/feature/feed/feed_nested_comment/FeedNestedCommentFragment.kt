package com.pk.feature.feed.feed_nested_comment

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.e
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import com.pk.feature.feed.feed_details.FeedDetailsFragment
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppNavigator
import unnamed.ArgumentDelegate
import unnamed.ArgumentDelegates
import unnamed.ChildComments
import unnamed.CommentEmptyItem
import unnamed.CommentItemWithData
import unnamed.CommentLoadingItem
import unnamed.CommentStateHolder
import unnamed.CommentViewModelFactory
import unnamed.ComposeEffects
import unnamed.ComposeUiHelpers
import unnamed.EventHandler2
import unnamed.EventLogger
import unnamed.FragmentUtils
import unnamed.GachaScaffold
import unnamed.MessageHostState
import unnamed.MoreNewComment
import unnamed.collectWithActiveState

@AndroidEntryPoint
class FeedNestedCommentFragment() : Hilt_FeedNestedCommentFragment() {

    @Inject
    lateinit var viewModelFactory: CommentViewModelFactory

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var eventLogger: EventLogger

    private val feedIdHolder = ArgumentDelegate<String>()
    private val rootCommentIdHolder = ArgumentDelegate<String?>()

    private val focusCommentIdHolder = ArgumentDelegates.optionalArgument()

    private var feedId by feedIdHolder

    private var rootCommentId by rootCommentIdHolder

    private var focusCommentId: String? by focusCommentIdHolder

    private val viewModel by viewModels<CommentStateHolder>(factoryProducer = { viewModelFactory })

    @Composable
    override fun composeContent() {
        ComposeEffects.BackPressHandler(onBackPressed = ::onBackPressed)
        val uiState by viewModel.uiState.collectWithActiveState()
        val items = remember(uiState) {
            // With no child comments, only the root and an empty placeholder are shown, and the
            // load-more flags are ignored.
            if (uiState.comments.isEmpty()) listOf(
                CommentItemWithData(uiState.rootComment),
                CommentEmptyItem
            )
            else buildList {
                // The row order is root, older-comments loader, children, then the newer-comments
                // trigger. Scroll indices depend on this order.
                add(CommentItemWithData(uiState.rootComment))
                if (uiState.hasMoreOldComments) {
                    add(CommentLoadingItem(uiState.isLoadingOldComments))
                }
                add(ChildComments(uiState.comments))
                if (uiState.hasMoreNewComments) {
                    add(MoreNewComment(uiState.isLoadingNewComments))
                }
            }
        }

        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // This holds the current row count so the event handler compares against the latest list
        // rather than the one it first captured.
        val itemCount = e.f(items.size)
        ComposeEffects.ObserveEvents(viewModel::events) {
            // This scrolls only when the insert lands at or after the last row, so loading older
            // comments above does not move the view. With 4 items, an insert at index 3 scrolls
            // and one at index 0 does not.
            if (it is EventHandler2.ItemInserted && it.firstIndex >= itemCount.value - 1) {
                scope.launch { listState.animateScrollToItem(it.firstIndex) }
            }
        }

        val selectionState = ComposeUiHelpers.rememberSelectionState()
        // This restarts on every selection change so the view model always holds the current
        // attachment selection.
        LaunchedEffect(selectionState.selectedItems.value) {
            viewModel.onSelectedItemsChange(selectionState.selectedItems.value)
        }

        val messageHostState = remember { MessageHostState() }

        // Blank or whitespace-only text is dropped before it reaches the view model, so empty
        // comments are never created.
        GachaScaffold(
            uiState = uiState,
            items = items,
            listState = listState,
            selectionState = selectionState,
            messageHostState = messageHostState,
            onBackPressed = ::onBackPressed,
            gotoProfile = { viewModel.onProfileClick() },
            onSendMessage = { text ->
                if (text.isBlank()) return@GachaScaffold
                viewModel.createComment(feedId, rootCommentId, text)
            },
            onSubmitAttachments = {
                scope.launch {
                    viewModel.submitAttachments(selectionState.selectedItems.value, messageHostState)
                }
            },
            likeComment = viewModel::onLikeClick,
            onCommentLongClick = ::onCommentLongClick,
            onPreloadMoreComment = viewModel::onMoreOldCommentClick,
            onMoreNewCommentClick = viewModel::onMoreNewCommentClick,
            onShowTabComment = { viewModel.onShowTabComment() },
            onCancelShowTabComment = { viewModel.onCancelShowTabComment() },
            onReplyingContentChange = viewModel::onReplyingContentChange,
            feedCallback = null
        )
    }

    // When opened for a specific comment, the parent feed is shown again after closing.
    fun onBackPressed() {
        // The keyboard is hidden before leaving so it does not stay open over the screen shown
        // next.
        FragmentUtils.hideKeyboard(this)
        FragmentUtils.findHost(this)?.popBackStack()

        // The feed id is reused, so the details screen reopens for the same feed this thread
        // belongs to.
        if (focusCommentId != null) FeedDetailsFragment.show(
            commandNavigator = K(),
            containerId = R.id.overlayFragmentContainer,
            feedId = feedId,
        )
    }

    companion object
}
