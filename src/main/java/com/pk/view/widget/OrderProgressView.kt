/*
 * Wraps layout_order_progress in a FrameLayout that can be placed from XML or code, and exposes
 * its binding.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pk.playone.R
import com.pk.view.databinding.LayoutOrderProgressBinding

/** Shows layout_order_progress. */
class OrderProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {
    /**
     * The root is inflated against this parent without attaching, so it keeps its layout params;
     * addView then makes it the only child.
     */
    val binding: LayoutOrderProgressBinding =
        LayoutOrderProgressBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_order_progress, this, false)
                .also { addView(it) }
        )
}
