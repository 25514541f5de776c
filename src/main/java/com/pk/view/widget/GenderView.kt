/*
 * Inflates view_gender as this frame's child and keeps that child's binding.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pk.playone.R
import com.pk.view.databinding.ViewGenderBinding

/** Shows view_gender. */
class GenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {
    /**
     * Inflating unattached and adding by hand gives bind the layout's own root, not this frame.
     */
    val binding: ViewGenderBinding =
        ViewGenderBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_gender, this, false)
                .also { addView(it) }
        )
}
