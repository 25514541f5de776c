/*
 * Renders one feed comment row from a FeedCommentUiModel and routes taps to optional callbacks.
 * `data` must be set before `bind`, which reads it throughout, while each callback is read only at
 * tap time, so callbacks may be assigned after binding. The like state lives in the like icon's
 * tag: `bind` sets it from `isLiked`, and the like tap reads it to send the opposite value.
 * ToggleListener links expand and collapse of the content to its collapsed flag, and `unbind`
 * detaches the avatar, like and toggle listeners.
 */
package com.pk.playone.ui.feed_tab.feed_nested_comment.view

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import com.pk.playone.R
import com.pk.playone.databinding.HolderFeedCommentBinding
import com.pk.playone.ui.feed_tab.feed_details.view.FeedCommentUiModel
import com.pk.view.BaseBindingHolder
import com.pk.view.widget.ExpandableTextView
import unnamed.AppLogger
import imageloader.ImageLoader
import utils.ColorParser
import utils.CountFormatter
import utils.DateParser
import utils.FunctionClickListener
import utils.getColor
import timeformat.RelativeTimeFormatter
import java.util.regex.Pattern

abstract class FeedCommentHolder : BaseBindingHolder<HolderFeedCommentBinding>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var data: FeedCommentUiModel

    /**
     * Receives the comment id, the user name and the user id, in that order.
     */
    var onReplyClick : ((String, String, String) -> Unit)? = null

    /**
     * Receives the user id and then the comment id.
     */
    var onCommentLongClick: ((String, String) -> Unit)? = null

    /**
     * Receives the comment id and the requested like state, which is the opposite of the current
     * tag.
     */
    var onLikeClick: ((String, Boolean) -> Unit)? = null

    var onAvatarClick: ((String) -> Unit)? = null

    var onSeeMoreReplyClick: ((String) -> Unit)? = null

    override val defaultLayout: Int
        get() = R.layout.holder_feed_comment

    override fun bind(binding: HolderFeedCommentBinding) {
        ImageLoader.load(size = 2004, imageView = binding.avatar, imageUrl = data.avatar, cached = true)

        binding.apply {
            avatar.setOnClickListener(FunctionClickListener {
                onAvatarClick?.invoke(data.userId)
            })
            shimmerNickname.setShimmerText(data.userName)

            // Null when there is no nickname style or no gradient list; otherwise blue_dark is
            // passed to the parser along with each entry.
            val parsedColors = data.nicknameStyle?.gradientColors?.map {
                ColorParser.parseColor(getColor(R.color.blue_dark, root.context), it)
            }
            shimmerNickname.setGradientColors(parsedColors)
            // The shimmer color may be null here, and transparent is passed along with it.
            val colorShimmer = ColorParser.parseColor(Color.TRANSPARENT, data.nicknameStyle?.shimmerColor)
            shimmerNickname.setShimmerColor(colorShimmer)


            val input = SpannableString(data.content)
            data.tagUserName?.let { tagName ->
                try {
                    // Quoting makes the tag name match literally, so characters such as '.' or '('
                    // in a name are not read as regex syntax.
                    val p = Pattern.quote(tagName)
                    val pattern = Pattern.compile(p)
                    val matcher = pattern.matcher(input)
                    // Every occurrence is colored. For example, the content "hi @Ann and @Ann"
                    // with the tag "@Ann" gets spans over 3..7 and 12..16.
                    while (matcher.find()) {
                        val start =  matcher.start()
                        val end =  matcher.end()
                        val colorTag = getColor(R.color.love_pink, root.context)
                        input.setSpan(ForegroundColorSpan(colorTag), start, end, 0)
                    }
                } catch (e: Exception) {
                    // On failure the content is still shown, keeping any spans that were already
                    // applied.
                    AppLogger.error(e, "input: $input")
                }
            }

            expandableContent.setContent(input)
            expandableContent.setToggleListener(ToggleListener(binding))
            expandableContent.setOnLongClickListener {
                onCommentLongClick?.invoke(data.userId, data.id)
                // Returning true consumes the long press.
                true
            }

            val createTime = DateParser.parseDateTime(data.createTime)
            commentDate.text = RelativeTimeFormatter.format(createTime, root.context)

            replyButton.setOnClickListener(FunctionClickListener {
                onReplyClick?.invoke(data.id, data.userName, data.userId)
            })

            likeCount.text = CountFormatter.format(data.likeAmount)
            if (data.isLiked) {
                likeLabel.setActualImageResource(R.drawable.ic_like)
                likeLabel.tag = true
            } else {
                likeLabel.setActualImageResource(R.drawable.ic_un_like)
                likeLabel.tag = false
            }

            // The icon is not changed here. A liked comment (tag true) sends false, and the
            // display updates only after a rebind with new data.
            likeContainer.setOnClickListener {
                val state =  likeLabel.tag as Boolean
                onLikeClick?.invoke(data.id, !state)
            }

            // Hidden when replyCount is zero or less. The label text is still set either way.
            readMoreReply.isVisible = data.replyCount > 0
            val readMoreText = root.context.getString(R.string.view_x_more_replies, data.replyCount)
            readMoreReplyButton.text = readMoreText
            readMoreReplyButton.setOnClickListener(FunctionClickListener {
                onSeeMoreReplyClick?.invoke(data.id)
            })

        }

    }

    /**
     * The reply, long-click and see-more listeners stay attached until the next bind replaces
     * them.
     */
    override fun unbind(binding: HolderFeedCommentBinding) {
        binding.avatar.setOnClickListener(null)
        binding.likeContainer.setOnClickListener(null)
        binding.expandableContent.setToggleListener(null)
    }

    /**
     * Keeps the content's collapsed state in step with its toggled state.
     */
    class ToggleListener(private val binding: HolderFeedCommentBinding) : ExpandableTextView.OnToggleListener {
        /**
         * Sets the content's collapsed flag to the inverse of the reported expanded state.
         */
        override fun onToggled(isExpanded: Boolean) {
            AppLogger.debug("onToggled isExpanded: $isExpanded")
            binding.expandableContent.setCollapsed(!isExpanded)
        }
    }

}
