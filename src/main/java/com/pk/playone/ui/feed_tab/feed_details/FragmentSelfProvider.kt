/*
 * Zero-argument function returning the fragment it holds. ViewModelStoreOwnerProvider wraps it to
 * supply the store owner.
 */
package com.pk.playone.ui.feed_tab.feed_details

internal class FragmentSelfProvider(private val feedDetailsFragment: FeedDetailsFragment) :
    kotlin.jvm.internal.Lambda<FeedDetailsFragment>(0), () -> FeedDetailsFragment {

    override operator fun invoke(): FeedDetailsFragment {
        return feedDetailsFragment
    }
}
