/*
 * Renders a "load more replies" row whose text and side dashes depend on totalRepliesCount and
 * loadingMore, which the owner sets before bind runs. Clicks on the whole row are forwarded to the
 * onClick callback.
 */
package com.pk.playone.ui.feed_tab.feed_details.view

import android.view.View
import com.pk.playone.R
import com.pk.playone.databinding.HolderFeedDetailsMoreCommentsBinding
import com.pk.view.BaseBindingHolder
import xi.AnimationUtils2
import xi.ClickListenerWrapper

abstract class FeedDetailsMoreCommentHolder : BaseBindingHolder<HolderFeedDetailsMoreCommentsBinding>() {

    var totalRepliesCount = 0
    /**
     * When true, bind shows an ellipsis and hides both dashes instead of showing the count.
     */
    var loadingMore = false
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.holder_feed_details_more_comments

    override fun bind(binding: HolderFeedDetailsMoreCommentsBinding) {
        if (loadingMore) {
            binding.moreReplyButton.text = "…"
            binding.dashStart.visibility = View.GONE
            binding.dashEnd.visibility = View.GONE
        } else {
            // The count fills the string resource's format argument, so a totalRepliesCount of 5
            // is formatted into that resource as 5.
            binding.moreReplyButton.text = binding.root.context.getString(
                R.string.feed_details_load_more_indicator,
                totalRepliesCount,
            )
            binding.dashStart.visibility = View.VISIBLE
            binding.dashEnd.visibility = View.VISIBLE
        }
        // A new listener is set on each bind. onClick is read at click time, so a callback
        // assigned after bind is still used, and a null callback does nothing.
        binding.root.setOnClickListener(ClickListenerWrapper {
            onClick?.invoke()
        })
    }

    override fun unbind(binding: HolderFeedDetailsMoreCommentsBinding) {
        AnimationUtils2.release(binding.root)
    }
}
