/*
 * Shows an announcement bubble: a text container plus an arrow image, aligned to an anchor view's
 * horizontal center. If this view is already laid out, the arrow is aligned by a runnable posted
 * to it; otherwise a layout listener handles it. The text container is then centered on the arrow
 * but pushed left so it does not pass this view's right edge. Each call ends by requesting layout.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.pk.playone.R
import com.pk.view.databinding.ViewAnnouncementBinding

import v00.ContentLayoutListener

class AnnouncementView : FrameLayout {

    private val binding: ViewAnnouncementBinding

    constructor(context: Context, attr: AttributeSet?): super(context, attr, 0){
        val layout = R.layout.view_announcement
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        addView(view)
        binding = ViewAnnouncementBinding.bind(view)

        binding.arrow.setImageResource(R.drawable.ic_arrow_bottom)
        binding.textContainer.setBackgroundResource(R.drawable.bg_rounded_pink_op80_12dp)
    }

    fun showAtAnchor(anchorView :View, text: String, width: Int = ViewGroup.LayoutParams.MATCH_PARENT) {
        val xPos = anchorView.x.toInt()
        // Computed in the anchor's parent coordinates: an anchor at x 40 with width 60 gives 70.
        val arrowCenter = xPos + anchorView.width/2
        if (isLaidOut && !isLayoutRequested) {
            binding.arrow.post(
                ArrowAlignRunnable(
                    arrowCenter,
                    this,
                    this
                )
            )

        } else {
            this.addOnLayoutChangeListener(AnchorLayoutListener(this, arrowCenter))
        }
        binding.text.setText(text)
        if (width != ViewGroup.LayoutParams.MATCH_PARENT) {
            binding.textContainer.apply {
                // A new width takes effect only at the next layout, so the textContainer.width
                // read below is still the previous width.
                val layoutParams = layoutParams as ViewGroup.LayoutParams
                layoutParams.width = width
                setLayoutParams(layoutParams)
            }
        }
        if (isLaidOut && !isLayoutRequested) {
            val containerWidth = binding.textContainer.width
            val viewWidth = measuredWidth
            val containerRight = this.x.toInt() + measuredWidth
            // A container at least as wide as this view is pinned to its left edge.
            if (containerWidth >= viewWidth) {
                binding.textContainer.x = 0f
                binding.textContainer.requestLayout()
            } else {
                // How far the centered container would reach past the right edge.
                var overflow = containerWidth/2 + arrowCenter - containerRight
                if (overflow < 0) {
                    overflow = 0
                }
                if (overflow > 0) {
                    val x = arrowCenter - containerWidth/2 - overflow
                    binding.textContainer.x =
                        (x - ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)).toFloat()
                } else {
                    val x = arrowCenter - containerWidth / 2
                    binding.textContainer.x =
                        (x - ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)).toFloat()
                }
                binding.textContainer.requestLayout()
            }

        } else {
            // Not laid out yet, so positioning is left to a listener given the same arrowCenter.
            this.addOnLayoutChangeListener(ContentLayoutListener(this, arrowCenter))
        }

        requestLayout()
    }



}
