/*
 * Turns a flat list of FeedNestedItem entries into Epoxy models for one comment thread: the root
 * comment, its child replies, rows that load older or newer comments, and empty-state rows. Each
 * build walks the list in order, so rows appear on screen in the same order as the list. The
 * constructor's callbacks are handed unchanged to the comment rows and the load-more rows, so
 * every user action goes back to whoever created the controller. Passing a new list to setData
 * rebuilds all models through buildModels.
 */
package com.pk.playone.ui.feed_tab.feed_nested_comment

import android.view.ViewGroup
import com.airbnb.epoxy.TypedEpoxyController
import com.pk.playone.R
import com.pk.playone.ui.feed_tab.feed_nested_comment.view.FeedChildCommentHolder_
import com.pk.playone.ui.feed_tab.feed_nested_comment.view.FeedCommentHolder_
import com.pk.playone.ui.feed_tab.feed_nested_comment.view.FeedMoreCommentHolder_
import com.pk.playone.ui.feed_tab.feed_nested_comment.view.FeedNestedItem
import vz.EmptyStateConfig
import vz.EmptyStateModel
import xi.dp

class FeedNestedCommentController(
    private val onLikeClick: (commentId: String, isLiked: Boolean) -> Unit,
    private val onReplyClick: (rootCommentId: String, replyName: String, tagUserId: String) -> Unit,
    private val onCommentLongClick: (commentUserId: String, commentId: String) -> Unit,
    private val onMoreOldCommentClick: () -> Unit,
    private val onMoreNewCommentClick: () -> Unit,
    private val onAvatarClick: (userId: String) -> Unit
) : TypedEpoxyController<List<FeedNestedItem>>() {
    /**
     * This config is applied only to rows built from EmptyItem entries; the empty-list branch
     * below builds its empty model without it.
     */
    private val emptyUiModel = EmptyStateConfig(
        emptyInfoResId = R.string.empty_comment_hint,
        emptyImageResId = 2131231440,
        emptyImageSize = 20.dp,
        emptyImageMarginTop = 48,
        emptyStateContainerHeight = ViewGroup.LayoutParams.WRAP_CONTENT,
        emptyStateContainerPaddingBottom = 96
    )

    init {
        // Epoxy then keeps only the first model of any id repeated within one build, so two
        // entries that map to the same id produce a single row.
        setFilterDuplicates(true)
    }

    override fun buildModels(data: List<FeedNestedItem>?) {
        // A null list and an empty list both give exactly one empty-state row and nothing else.
        if (data.isNullOrEmpty()) {
            EmptyStateModel()
                .apply {
                    id("empty_holder")
                }
                .addTo(this)
        } else {
            data.forEach {
                when (it) {
                    is FeedNestedItem.RootComment -> {
                        // A RootComment whose comment is null adds no row. Inside run, this@run is
                        // the comment, so the row id comes from the comment's own id.
                        it.comment?.run {
                            FeedCommentHolder_()
                                .apply {
                                    id("feed_nested_root_comment_holder_${this@run.id}")
                                    data(this@run)
                                    onLikeClick(this@FeedNestedCommentController.onLikeClick)
                                    onReplyClick(this@FeedNestedCommentController.onReplyClick)
                                    onCommentLongClick(this@FeedNestedCommentController.onCommentLongClick)
                                    onAvatarClick(this@FeedNestedCommentController.onAvatarClick)
                                }
                                .addTo(this@FeedNestedCommentController)
                        }
                    }
                    is FeedNestedItem.ChildComments -> {
                        // Each reply gets its own row, keyed by the reply's id. An empty comments
                        // list adds no rows.
                        it.comments.forEach { childComment ->
                            FeedChildCommentHolder_()
                                .apply {
                                    id("feed_nested_child_comment_holder_${childComment.id}")
                                    data(childComment)
                                    onLikeClick(this@FeedNestedCommentController.onLikeClick)
                                    onReplyClick(this@FeedNestedCommentController.onReplyClick)
                                    onCommentLongClick(this@FeedNestedCommentController.onCommentLongClick)
                                    onAvatarClick(this@FeedNestedCommentController.onAvatarClick)
                                }
                                .addTo(this@FeedNestedCommentController)
                        }
                    }
                    is FeedNestedItem.MoreOldComments -> {
                        // The older and newer load-more rows use the same holder class and differ
                        // only in their fixed id and the callback they fire. The isLoading flag on
                        // the entry is copied to the row.
                        FeedMoreCommentHolder_()
                            .apply {
                                id("feed_more_old_comment_holder")
                                loadingMore(it.isLoading)
                                onClick(onMoreOldCommentClick)
                            }
                            .addTo(this)
                    }
                    is FeedNestedItem.MoreNewComments -> {
                        FeedMoreCommentHolder_()
                            .apply {
                                id("feed_more_new_comment_holder")
                                loadingMore(it.isLoading)
                                onClick(onMoreNewCommentClick)
                            }
                            .addTo(this)
                    }
                    is FeedNestedItem.EmptyItem -> {
                        // Unlike the empty-list case, this row carries emptyUiModel. It reuses the
                        // "empty_holder" id.
                        EmptyStateModel()
                            .apply {
                                id("empty_holder")
                                config(emptyUiModel)
                            }
                            .addTo(this)
                    }
                }
            }
        }
    }
}
