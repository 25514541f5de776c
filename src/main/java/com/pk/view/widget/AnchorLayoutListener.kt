package com.pk.view.widget

import android.view.View
import com.pk.playone.R

/** Centres the arrow once the announcement has been laid out, then stops listening. */
internal class AnchorLayoutListener(
    private val view: AnnouncementView,
    private val arrowCenter: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        view.findViewById<View>(R.id.arrow).post(ArrowAlignRunnable(arrowCenter, view, view))
    }
}
