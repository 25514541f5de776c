/*
 * On click, sends the typed comment through the view model, then resets the input and hides the
 * keyboard.
 */
package com.pk.playone.ui.feed_tab.feed_details

import android.view.View
import com.pk.playone.databinding.LayoutCommentInputBinding
import xi.KeyboardUtils

internal class SendCommentClickListener(
    view: View,
    private val feedDetailsFragment: FeedDetailsFragment,
    private val binding: LayoutCommentInputBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The text is read here before clearInput runs; swapping these steps would send the
        // emptied text.
        viewModelOf(feedDetailsFragment).sendComment(binding.inputComment.text.toString())
        viewModelOf(feedDetailsFragment).onCommentInputChanged()
        binding.inputComment.clearInput()
        KeyboardUtils.hideKeyboard(feedDetailsFragment.requireContext(), requireBinding(feedDetailsFragment).root)
    }
}
