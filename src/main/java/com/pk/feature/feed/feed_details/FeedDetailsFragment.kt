/*
 * Shows one post with its comments in Compose, inside a fragment whose arguments are the container
 * id, the post id, an optional comment to focus and whether to open comment input. A
 * DetailViewModel is built through its factory with the post id and the focused comment id. Its
 * uiState drives FeedDetailsScreen, and its events either pop the page or go to the screen state.
 * One lambda routes every screen action: navigation actions open other fragments in the same
 * container, while everything else goes to the view model. Post and comment menus become
 * SheetActionsDialog lists that depend on whether the current user wrote the item.
 */
package com.pk.feature.feed.feed_details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import unnamed.ArgumentDelegate
import unnamed.ChargeNavigator
import unnamed.ConfirmDialog
import unnamed.ConfirmDialogState
import unnamed.DetailViewModel
import unnamed.FeedNavigator
import unnamed.FeedDetailsScreen
import unnamed.HolderOwner
import unnamed.MediaSelectionEffect
import unnamed.CollectEvents as ObserveEvents
import unnamed.OrderNavigator
import unnamed.PhotoPreviewNavigator
import unnamed.PlayerProfileNavigator
import unnamed.addFragment
import unnamed.FeedDetailsAction
import unnamed.FeedData
import unnamed.FeedDeletedUiEvent
import unnamed.LoginNavigator
import unnamed.ReportType
import unnamed.showAlertDialog
import androidx.compose.ui.graphics.Color
import com.pk.playone.R
import unnamed.AppLogger
import unnamed.FragmentUtils
import unnamed.ReportNavigator
import unnamed.SheetAction
import com.pk.data.network.response.FeedCommentData
import com.pk.feature.report.api.model.ReportSource
import com.pk.ui.sheet_actions.SheetActionsDialog
import unnamed.hideKeyboard
import com.pk.feature.feed.feed_nested_comment.FeedNestedCommentFragment
import com.pk.feature.feed.liked_users.LikedUsersFragment
import com.pk.feature.feed.feed_details.video_preview.VideoPreviewFragment
import unnamed.durationOwnerAccessor
import unnamed.rememberMediaPicker
import unnamed.rememberScreenState

internal class FeedDetailsFragment : Hilt_FeedDetailsFragment() {
    @Inject
    lateinit var navigator: FeedNavigator
    @Inject
    lateinit var imageLoader: PhotoPreviewNavigator
    @Inject
    lateinit var eventTracker: OrderNavigator
    @Inject
    lateinit var commentStore: ChargeNavigator
    @Inject
    lateinit var feedRepository: PlayerProfileNavigator

    /**
     * Set by newInstance and show before the fragment is added, then read during composition and
     * in the action handlers.
     */
    var containerId: Int by ArgumentDelegate<Int>()
    var feedId: String by ArgumentDelegate<String>()
    var focusCommentId: String? by ArgumentDelegate<String?>()
    var shouldOpenCommentInput: Boolean by ArgumentDelegate<Boolean>()

    /**
     * Waits 100 ms, then hands the holder to durationOwnerAccessor. It is only called from the
     * LaunchedEffect below, and only when shouldOpenCommentInput is true.
     */
    suspend fun scheduleDelayedScopeRelease(scope: HolderOwner) {
        delay(100.milliseconds)
        durationOwnerAccessor(scope)
    }

    // ========== Compose 畫面 ==========

    @Composable
    override fun composeContent() {
        // Runs only when the fragment's ViewModelStore has no DetailViewModel yet. After that, the
        // existing model is reused and the factory is not called again.
        val creationCallback = { factory: DetailViewModel.Factory ->
            factory.create(feedId, focusCommentId)
        }
        val viewModel by viewModels<DetailViewModel>(
            extrasProducer = { defaultViewModelCreationExtras.withCreationCallback(creationCallback) },
        )
        // Collects only while the fragment's lifecycle is at least STARTED. Each new value
        // recomposes the screen.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val screenState = rememberScreenState()
        ObserveEvents(viewModel::events) { event ->
            // A post deleted from here closes the page.
            if (event == FeedDeletedUiEvent) FragmentUtils.findHost(this)?.popBackStack() else screenState.handle(event, containerId)
        }
        // Remembered so that the screen, the view model actions and the delayed call all share the
        // same holder across recompositions.
        val focusHolder = remember { HolderOwner() }
        // Keyed on Unit, so it runs once each time this composition is entered, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            if (shouldOpenCommentInput) {
                scheduleDelayedScopeRelease(focusHolder)
            }
        }
        val picker = rememberMediaPicker()
        // Forwards the picker's current selection to the view model whenever the selected items
        // change.
        MediaSelectionEffect(picker.selectedItems.value) {
            viewModel.onMediaSelected(picker.selectedItems.value)
        }
        FeedDetailsScreen(
            uiState,
            screenState,
            focusHolder,
            picker,
            { action ->
                // A comment's replies open its thread (`SeeMoreReplyClickAction`); the rest goes to the view model.
                if (action is FeedDetailsAction.SeeMoreReply) {
                    hideKeyboard()
                    FeedNestedCommentFragment.show(requireActivity(), containerId, feedId, action.commentId, null)
                } else if (action is FeedDetailsAction.AvatarClick) {
                    // An author opens their profile (`AvatarClickAction`), the likers their list (`LikedUsersAction`).
                    hideKeyboard()
                    feedRepository.open(parentFragmentManager, containerId, action.userId)
                } else if (action == FeedDetailsAction.LikedUsers) {
                    hideKeyboard()
                    LikedUsersFragment.show(parentFragmentManager, containerId, feedId)
                } else if (action == FeedDetailsAction.MoreOptions) {
                    // Does nothing while the post has not loaded yet, that is, while feed is null.
                    uiState.feed?.let { onMoreOptions(it, uiState.userId, viewModel) }
                } else if (action is FeedDetailsAction.PhotoClick) {
                    // A picture previews the post's pictures from it (`PhotoClickAction`).
                    hideKeyboard()
                    imageLoader.open(parentFragmentManager, containerId, action.photos, action.index)
                } else if (action is FeedDetailsAction.VideoClick) {
                    // The video plays over the page (`VideoClickAction`).
                    hideKeyboard()
                    // The video URL and start position are set before the fragment is added under
                    // the tag "video_preview".
                    val preview = VideoPreviewFragment()
                    preview.videoUrl = action.url
                    preview.startPosition = action.position
                    addFragment(parentFragmentManager, preview, containerId, "video_preview")
                } else if (action is FeedDetailsAction.CommentLongClick) {
                    // The delete callback sends DeleteComment with the comment and a localized
                    // message. Nothing is sent unless the author picks Delete in the sheet.
                    onCommentLongClick(action.comment, uiState.userId) {
                        viewModel.onAction(FeedDetailsAction.DeleteComment(action.comment, getString(R.string.delete_comment)), feedId, focusHolder, picker)
                    }
                } else {
                    // Every action not matched above, including DeleteComment sent from the menu,
                    // goes to the view model with the post id, holder and picker.
                    viewModel.onAction(action, feedId, focusHolder, picker)
                }
            },
            null,
        )
        // Copied to a local value so the is-check can smart-cast it. Confirm passes the dialog
        // state back, and dismiss passes only the post id.
        val dialog = uiState.dialog
        if (dialog is ConfirmDialogState) {
            ConfirmDialog(
                dialog.message,
                { viewModel.onDialogConfirmed(dialog) },
                { viewModel.onDialogDismissed(feedId) },
            )
        }
    }

    /**
     * The post's options (the left-out `MoreOptionsAction`; its `MoreActionsBuilder` has no
     * file, so the entries follow the Epoxy layer's post menu, as the Feed tab's sheet does): Pin or
     * Unpin and Delete (after a confirmation, as that menu asks) for the author, Report for others;
     * a guest is sent to sign in.
     */
    private fun onMoreOptions(feed: FeedData, currentUserId: String?, viewModel: DetailViewModel) {
        // A guest, meaning a null current user id, is sent to sign in and no sheet opens.
        if (currentUserId == null) {
            LoginNavigator().openLogin(requireContext())
            return
        }
        val actions = ArrayList<SheetAction>()
        if (feed.feedUserData.userId == currentUserId) {
            // The label follows isTop: a pinned post offers Unpin and calls unpinFeed, and an
            // unpinned one offers Pin and calls pinFeed.
            actions.add(if (feed.isTop) SheetAction(getString(R.string.unpin), { viewModel.unpinFeed() }) else SheetAction(getString(R.string.pin), { viewModel.pinFeed() }))
            actions.add(SheetAction(getString(R.string.delete_feed), {
                // deleteFeed runs only from the alert's confirm callback. The Delete entry itself
                // only opens the alert.
                showAlertDialog(requireContext(), "", getString(R.string.delete_feed_confirm_dialog_title), true) { viewModel.deleteFeed() }
            }, labelColor = Color(requireContext().getColor(R.color.feed_option_warning))))
        } else {
            actions.add(SheetAction(getString(R.string.report), {
                // The report carries the post author's id and the post id, with
                // ReportType.UserProfile.
                ReportNavigator().open(parentFragmentManager, ReportSource.Default(feed.feedUserData.userId, ReportType.UserProfile, feed.id))
            }))
        }
        val dialog = SheetActionsDialog()
        dialog.actions = actions
        FragmentUtils.showDialog(dialog, requireActivity(), "SheetActionsDialog")
    }

    /**
     * A long press on a comment (after LambdaDispatcher4 case 11's `CommentLongClickAction` branch):
     * only the author of a comment gets Delete ([delete]: the confirmation, then the deletion);
     * everyone else gets Report comment.
     */
    private fun onCommentLongClick(comment: FeedCommentData, currentUserId: String?, delete: () -> Unit) {
        AppLogger.debug("onCommentLongClick commentUserId: ${comment.userId}, commentId: ${comment.commentId}")
        val actions = ArrayList<SheetAction>()
        // A guest's id is null here, so whether Delete or Report is offered depends only on this
        // equality check.
        if (currentUserId == comment.userId) {
            actions.add(SheetAction(getString(R.string.delete_comment), delete))
        } else {
            // Reports the comment by its comment id alone.
            actions.add(SheetAction(getString(R.string.report_comment), { ReportNavigator().open(parentFragmentManager, ReportSource.FeedComment(comment.commentId)) }))
        }
        val dialog = SheetActionsDialog()
        dialog.actions = actions
        FragmentUtils.showDialog(dialog, requireActivity(), "SheetActionsDialog")
    }

    companion object {
        /**
         * Sets only three arguments. The focused comment id is left unset, and show assigns it
         * afterwards.
         */
        fun newInstance(containerId: Int, feedId: String, shouldOpenCommentInput: Boolean) = FeedDetailsFragment().apply {
            this.containerId = containerId
            this.feedId = feedId
            this.shouldOpenCommentInput = shouldOpenCommentInput
        }

        /** Opens the post's details in the container, on the back stack (the feed and profile callers). */
        fun show(
            commandNavigator: FragmentActivity,
            containerId: Int,
            feedId: String,
            shouldOpenCommentInput: Boolean = false,
            focusCommentId: String? = null,
        ) {
            val fragment = newInstance(containerId, feedId, shouldOpenCommentInput)
            fragment.focusCommentId = focusCommentId
            // The tag includes the post id, for example "FeedDetailsFragment_42" for post "42".
            // Each post's page therefore gets its own tag.
            addFragment(commandNavigator.supportFragmentManager, fragment, containerId, "FeedDetailsFragment_$feedId")
        }
    }
}
