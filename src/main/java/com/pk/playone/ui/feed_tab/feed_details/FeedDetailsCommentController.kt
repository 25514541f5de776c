/*
 * Builds the Epoxy rows for a feed's comment section from a list of FeedDetailsCommentItem
 * entries. Each FeedCommentsItem expands into one row per comment. The old and new "more" items
 * each become a load-more row, and a FeedEmptyItem becomes an empty-state row with a hint. Clicks
 * on any row go straight to the matching constructor lambda, unchanged. A null or empty list
 * yields only a bare empty-state row.
 */
package com.pk.playone.ui.feed_tab.feed_details

import com.airbnb.epoxy.TypedEpoxyController
import com.pk.playone.R
import com.pk.playone.ui.feed_tab.feed_details.view.FeedDetailsCommentItem
import com.pk.playone.ui.feed_tab.feed_details.view.feedDetailsMoreCommentHolder
import com.pk.playone.ui.feed_tab.feed_nested_comment.view.feedCommentHolder
import emptystate.EmptyStateConfig
import emptystate.EmptyStateModel
import util.DimensionUtils

/**
 * Feeds details comments
 */
class FeedDetailsCommentController(
    private val onLikeClick: (commentId: String, isLike: Boolean) -> Unit,
    private val onReplyClick: (replyId: String, senderName: String, commentId: String) -> Unit,
    private val onSeeMoreReplyClick: (commentId: String) -> Unit,
    private val onCommentLongClick: (commentId: String, senderId: String) -> Unit,
    private val onMoreOldCommentClick: () -> Unit,
    private val onMoreNewCommentClick: () -> Unit,
    private val onAvatarClick: (senderId: String) -> Unit
) : TypedEpoxyController<List<FeedDetailsCommentItem>>() {

    init {
        // Tells Epoxy to filter out models whose id repeats, rather than letting duplicate ids
        // through.
        setFilterDuplicates(true)
    }

    /**
     * Shared by every FeedEmptyItem row. The bottom margin is 20 dp, turned into pixels once when
     * the controller is built.
     */
    private val emptyUiModel = EmptyStateConfig(
        iconWidth = 48,
        iconHeight = -2,
        bottomMargin = DimensionUtils.dpToPx(20),
        iconId = R.drawable.ic_empty_no_comments,
        descriptionStringId = R.string.empty_comment_hint
    )

    override fun buildModels(data: List<FeedDetailsCommentItem>?) {
        // Past this check, the compiler treats data as non-null.
        if (data.isNullOrEmpty()) {
            // Empty holder without the comment hint model
            add(EmptyStateModel().apply {
                // This uses the same id as the FeedEmptyItem row, but it gets no hint config.
                id("empty_holder")
            })
            return
        }

        data.forEach {
            when (it) {
                is FeedDetailsCommentItem.FeedCommentsItem -> {
                    // Each comment in the item gets its own row, in list order.
                    it.comments.forEach { uiModel ->
                        feedCommentHolder {
                            // The id comes from the comment id, so a row keeps its identity across
                            // rebuilds. With filtering on, two comments with the same id give one
                            // row.
                            id("feed_comment_holder_${uiModel.id}")

                            data(uiModel)

                            onLikeClick(onLikeClick)

                            onReplyClick(onReplyClick)

                            onCommentLongClick(onCommentLongClick)

                            onSeeMoreReplyClick(onSeeMoreReplyClick)

                            onAvatarClick(onAvatarClick)
                        }
                    }
                }

                is FeedDetailsCommentItem.FeedOldMoreCommentsItem -> {
                    feedDetailsMoreCommentHolder {
                        // The id is fixed, so only one old-comments row survives duplicate
                        // filtering.
                        id("feed_more_old_comment_holder")

                        totalRepliesCount(it.totalRepliesCount)

                        loadingMore(it.loadingMore)

                        onClick(onMoreOldCommentClick)
                    }
                }

                is FeedDetailsCommentItem.FeedEmptyItem -> {
                    add(EmptyStateModel().apply {
                        id("empty_holder")

                        emptyModel(emptyUiModel)
                    })
                }

                is FeedDetailsCommentItem.FeedNewMoreCommentsItem -> {
                    // This mirrors the old-comments row, but it uses its own fixed id and the
                    // newer-comments callback.
                    feedDetailsMoreCommentHolder {
                        id("feed_more_new_comment_holder")

                        totalRepliesCount(it.totalRepliesCount)

                        loadingMore(it.loadingMore)

                        onClick(onMoreNewCommentClick)
                    }
                }
            }
        }
    }
}
