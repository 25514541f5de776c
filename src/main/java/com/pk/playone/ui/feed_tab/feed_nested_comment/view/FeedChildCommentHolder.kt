/*
 * Binds one reply in a nested comment thread to its view binding. It fills in the avatar, the
 * nickname with colors from the comment's nickname style, and content in which every occurrence of
 * the tagged user's name is colored. It also sets the relative time, the like count and the like
 * icon. Epoxy sets the attributes from the controller before calling bind. Each tap or long press
 * calls a nullable callback with ids read from data, and unbind clears three of the listeners.
 */
package com.pk.playone.ui.feed_tab.feed_nested_comment.view

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.pk.playone.R
import com.pk.playone.databinding.HolderFeedChildCommentBinding
import com.pk.playone.ui.feed_tab.feed_details.view.FeedCommentUiModel
import com.pk.view.BaseBindingHolder
import com.pk.view.widget.ExpandableTextView
import bm.TimeFormatter
import unnamed.AppLogger
import uz.ImageLoader
import xi.ColorParser
import xi.DateParser
import xi.FunctionClickListener
import xi.NumberFormatter
import xi.color
import java.util.regex.Matcher
import java.util.regex.Pattern

@EpoxyModelClass
abstract class FeedChildCommentHolder : BaseBindingHolder<HolderFeedChildCommentBinding>() {
    /**
     * Must be set before bind runs, because reading a lateinit property that was never set throws.
     */
    @EpoxyAttribute
    lateinit var data: FeedCommentUiModel

    @EpoxyAttribute
    var onLikeClick: ((commentId: String, isLiked: Boolean) -> Unit)? = null

    @EpoxyAttribute
    var onReplyClick: ((rootCommentId: String, replyName: String, tagUserId: String) -> Unit)? = null

    @EpoxyAttribute
    var onCommentLongClick: ((commentUserId: String, commentId: String) -> Unit)? = null

    @EpoxyAttribute
    var onAvatarClick: ((userId: String) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.holder_feed_child_comment

    override fun HolderFeedChildCommentBinding.bind() {
        ImageLoader.load(
            2004,
            avatar,
            data.avatar,
            true
        )
        // The lambda reads data when it is clicked, not when it is bound, and does nothing if no
        // callback was set.
        avatar.setOnClickListener(FunctionClickListener {
            onAvatarClick?.invoke(data.userId)
        })
        shimmerNickname.setText(data.userName)

        val nicknameHighlightStyle = data.nicknameStyle
        // A missing style or missing colors give a null list, which goes straight to
        // setGradientColors.
        val gradientColors = nicknameHighlightStyle?.gradientColors?.map {
            ColorParser.parse(color(R.color.blue_dark, root.context), it)
        }
        shimmerNickname.setGradientColors(colors = gradientColors)
        val shimmerColor = ColorParser.parse(0, nicknameHighlightStyle?.shimmerColor)
        shimmerNickname.setShimmerColor(shimmerColor)

        val input = data.content
        val spannable = SpannableString(input)
        data.tagUserName?.let {
            try {
                // Pattern.quote makes the name match literally, so a name such as "a.b" matches
                // only "a.b" and never "axb". The loop colors every occurrence, not only the
                // first.
                val pattern: Pattern = Pattern.compile(Pattern.quote(it))
                val matcher: Matcher = pattern.matcher(input)

                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()

                    // 将高亮部分设置为粉色
                    val blueColor = color(R.color.love_pink, root.context)
                    spannable.setSpan(
                        ForegroundColorSpan(blueColor),
                        start,
                        end,
                        0
                    )
                }
            } catch (e: Exception) {
                AppLogger.error(e, "input: $input")
            }
        }
        expandableContent.setText(spannable)
        expandableContent.setOnToggleListener(ChildCommentOnToggleListener(this))
        expandableContent.setOnLongClickListener {
            onCommentLongClick?.invoke(data.userId, data.id)
            // Returning true consumes the long press.
            true
        }

        val timeDate = DateParser.parse(data.createTime)
        commentDate.text = TimeFormatter.format(timeDate, root.context)

        replyButton.setOnClickListener(FunctionClickListener {
            // The reply's own id goes in the rootCommentId position, and its author's name and id
            // are used as the reply target.
            onReplyClick?.invoke(data.id, data.userName, data.userId)
        })

        likeCount.text = NumberFormatter.format(data.likeAmount)

        if (data.isLiked) {
            likeLabel.setActualImageResource(2131231532)
            // The tag records the like state shown, which the click handler below reads.
            likeLabel.tag = true
        } else {
            likeLabel.setActualImageResource(2131231543)
            likeLabel.tag = false

        }
        likeContainer.setOnClickListener {
            // The click sends the opposite of the tag, so a tag of true gives onLikeClick(id,
            // false). The row changes neither the tag nor the icon itself, so the new state shows
            // only after new data is bound.
            val liked = likeLabel.tag as Boolean
            onLikeClick?.invoke(data.id, !liked)
        }
    }

    /**
     * Clears the avatar, like and toggle listeners. The reply button and the long-press listener
     * stay in place until the next bind replaces them.
     */
    override fun HolderFeedChildCommentBinding.unbind() {
        avatar.setOnClickListener(null)
        likeContainer.setOnClickListener(null)
        expandableContent.setOnToggleListener(null)
    }

    /**
     * Holds the binding so that each toggle acts on the same view that reported it.
     */
    private class ChildCommentOnToggleListener(private val binding: HolderFeedChildCommentBinding) :
        ExpandableTextView.OnToggleListener {
        override fun onToggled(isExpanded: Boolean) {
            AppLogger.debug("onToggled isExpanded: $isExpanded")
            // Passes the negation of the reported state to setExpanded on the same view.
            binding.expandableContent.setExpanded(!isExpanded)
        }
    }
}
