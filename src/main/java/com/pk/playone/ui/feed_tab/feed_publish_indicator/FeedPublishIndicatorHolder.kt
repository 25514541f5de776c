/*
 * Shows the progress of a feed post being published as a bar, a status text and optional cancel
 * and retry buttons inside a FrameLayout. The owner assigns feedPublisherState, registers
 * callbacks through the two setters, then calls render, which wires up the buttons and redraws the
 * view for that state. render must be called again after each state change. clearClickListeners
 * detaches the button listeners until the next render.
 */
package com.pk.playone.ui.feed_tab.feed_publish_indicator

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import callbacks.ClickCallback
import com.pk.playone.R
import com.pk.playone.databinding.HolderFeedPublishStateIndicatorBinding
import com.pk.playone.ui.feed_tab.feed_latest.VoidCallback
import errors.UnmatchedStateException
import feedpublish.FeedPublisherState

class FeedPublishIndicatorHolder @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {
    /**
     * Must be assigned before render is called, since reading an unset lateinit property throws.
     */
    lateinit var feedPublisherState: FeedPublisherState

    /**
     * The layout is inflated without attaching it and then added by hand, so binding.root is a
     * child of this FrameLayout; hiding it leaves the holder itself in the layout but empty.
     */
    private val binding = run {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.holder_feed_publish_state_indicator, this, false)
        addView(view)
        HolderFeedPublishStateIndicatorBinding.bind(view)
    }

    private var onRetryClick: ClickCallback? = null
    private var onCancelClick: VoidCallback? = null

    fun render() {
        // The listeners read the callback fields only when clicked, so callbacks set after render
        // still take effect; setting the listeners again here also undoes clearClickListeners.
        binding.cancelBtn.setOnClickListener {
            onCancelClick?.invoke()
        }

        binding.retryBtn.setOnClickListener {
            onRetryClick?.invoke()
        }

        // Hidden only hides the root view. Moving back to another state makes it visible again.
        when (val state = feedPublisherState) {
            FeedPublisherState.Hidden -> {
                binding.root.isVisible = false
            }
            else -> {
                binding.root.isVisible = true
                // Publishing fills the bar to 80 with no buttons. Published (any instance, matched
                // by type) and Completed fill it to 100 with no buttons. Failed fills it to 100 in
                // red and shows cancel and retry.
                val isPublishing = state == FeedPublisherState.Publishing
                binding.apply {
                    when {
                        isPublishing -> {
                            progressBar.progress = 80
                            cancelBtn.isVisible = false
                            retryBtn.isVisible = false
                            feedState.text = context.getString(R.string.feed_publishing)
                            progressBar.progressTintList =
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(context, R.color.green_blue)
                                )
                        }
                        state is FeedPublisherState.Published || state == FeedPublisherState.Completed -> {
                            cancelBtn.isVisible = false
                            retryBtn.isVisible = false

                            progressBar.progress = 100

                            feedState.text = context.getString(R.string.feed_published)
                            progressBar.progressTintList =
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(context, R.color.green_blue)
                                )
                        }
                        // Any non-Hidden state not matched above falls through to the exception
                        // below.
                        state == FeedPublisherState.Failed -> {
                            progressBar.progress = 100

                            cancelBtn.isVisible = true
                            retryBtn.isVisible = true

                            feedState.text = context.getString(R.string.feed_publish_error)
                            progressBar.progressTintList =
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(context, R.color.red_light)
                                )
                        }
                        else -> throw UnmatchedStateException(0)
                    }
                }
            }
        }
    }

    fun setOnRetryClick(retryClick: ClickCallback?) {
        this.onRetryClick = retryClick
    }

    fun setOnCancelClick(onCancelClickCallback: VoidCallback?) {
        this.onCancelClick = onCancelClickCallback
    }

    /**
     * Only the view listeners are removed; the stored callbacks stay set.
     */
    fun clearClickListeners() {
        binding.cancelBtn.setOnClickListener(null)
        binding.retryBtn.setOnClickListener(null)
    }

}
