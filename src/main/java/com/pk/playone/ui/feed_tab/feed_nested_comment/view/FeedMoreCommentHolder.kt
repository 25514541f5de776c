/*
 * Shows a "more replies" row in one of two looks, chosen by `loadingMore` when `bind` runs. While
 * loading, the button shows a placeholder character and the dash is hidden. Otherwise the button
 * shows the more_replies label and the dash is visible. `loadingMore` has to be set before
 * binding, because changing it afterwards has no effect until the next bind. Taps on the root go
 * through ClickListener to the holder's `onClick`, which is read at tap time, and `unbind` stops
 * any animations on the root.
 */
package com.pk.playone.ui.feed_tab.feed_nested_comment.view

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.pk.playone.R
import com.pk.playone.databinding.HolderFeedMoreCommentsBinding
import com.pk.view.BaseBindingHolder
import utils.FunctionClickListener
import utils.stopAnimations

abstract class FeedMoreCommentHolder : BaseBindingHolder<HolderFeedMoreCommentsBinding>() {

    var loadingMore = false

    var onClick: (() -> Unit)? = null

    override val defaultLayout: Int
        get() = R.layout.holder_feed_more_comments

    override fun bind(binding: HolderFeedMoreCommentsBinding) {
        if (loadingMore) {
            binding.moreReplyButton.text = "\u2026"
            binding.dash.isGone = true
        } else {
            binding.moreReplyButton.setText(R.string.more_replies)
            binding.dash.isVisible = true
        }

        val rootLayout = binding.root
        rootLayout.setOnClickListener(FunctionClickListener(ClickListener(rootLayout, this)))
    }


    override fun unbind(binding: HolderFeedMoreCommentsBinding) {
        binding.root.apply {
            stopAnimations()
        }
    }


    /**
     * Forwards the tap to the holder's `onClick` and does nothing when that is null.
     */
    class ClickListener(rootLayout: LinearLayoutCompat, private val holder: FeedMoreCommentHolder) : (View) -> Unit {
        override fun invoke(view: View) {
            holder.onClick?.invoke()
        }
    }
}
