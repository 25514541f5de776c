/*
 * Shows the send icon only while the comment input has text. It reports each edit to the
 * fragment's view model unless the input is tagging.
 */
package com.pk.playone.ui.feed_tab.feed_details

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.pk.playone.databinding.LayoutCommentInputBinding

internal class CommentInputTextWatcher(
    private val binding: LayoutCommentInputBinding,
    private val feedDetailsFragment: FeedDetailsFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as empty text.
        val text = s?.toString().orEmpty()
        // Whitespace-only text such as "  " trims to empty, so the send icon stays hidden.
        binding.iconSendMessage.isVisible = text.trim().isNotEmpty()
        if (!binding.inputComment.isTagging()) {
            viewModelOf(feedDetailsFragment).onCommentInputChanged()
        }
    }
}
