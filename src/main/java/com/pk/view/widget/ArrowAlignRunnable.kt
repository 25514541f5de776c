/*
 * Positions the arrow by hand. Example: arrowCenter 200, arrow width 20 and marginStart 12 give x
 * = 200 − 10 − 12 = 178, so the margin offsets the parent's coordinates.
 */
package com.pk.view.widget

import android.view.View
import android.view.ViewGroup
import com.pk.playone.R

/** Centres the announcement's arrow on [arrowCenter], given in the parent's coordinates. */
internal class ArrowAlignRunnable(
    private val arrowCenter: Int,
    private val view: AnnouncementView,
    private val positioned: View,
) : Runnable {
    override fun run() {
        val arrow = view.findViewById<View>(R.id.arrow)
        val marginStart = (positioned.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        arrow.x = (arrowCenter - arrow.width / 2 - marginStart).toFloat()
    }
}
