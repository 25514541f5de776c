/*
 * LinearLayoutManager that reports it cannot scroll in either direction, so the RecyclerView still
 * lays out its items but does not scroll them itself.
 */
package com.pk.playone.ui.feed_tab.feed_details

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class NoScrollLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
