package com.pk.playone.ui.feed_tab.feed_details

import android.view.View
import com.pk.playone.databinding.FragmentFeedDetailsBinding

/** Binds the fragment's root view to its generated view binding. */
internal object BindingFunction : (View) -> FragmentFeedDetailsBinding {
    /**
     * Expects the fragment's inflated root view; the binding looks up its child views from it.
     */
    override fun invoke(view: View): FragmentFeedDetailsBinding =
        FragmentFeedDetailsBinding.bind(view)
}
