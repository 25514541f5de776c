/*
 * Builds the view model through the fragment's vmFactory, passing the feed id and focus comment id
 * read from the fragment at creation time.
 */
package com.pk.playone.ui.feed_tab.feed_details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class FragmentViewModelFactory(
    private val fragment: FeedDetailsFragment,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fragment.vmFactory.create(
            FeedDetailsFragment.getFeedIdOf(fragment),
            FeedDetailsFragment.getFocusCommentIdOf(fragment),
        ) as T
}
