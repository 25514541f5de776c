/*
 * On any click, opens the comment panel of the fragment it holds by calling openCommentPanelOf.
 */
package com.pk.playone.ui.feed_tab.feed_details

import android.view.View
import android.widget.ImageView

internal class IconClickListener(view: ImageView, private val feedDetailsFragment: FeedDetailsFragment) :
    (View) -> Unit {

    override fun invoke(view: View) {
        openCommentPanelOf(this.feedDetailsFragment)
    }
}
