/*
 * FrameLayout that inflates the empty-state layout and fills it from an EmptyStateConfig. A null
 * config hides the content. A config sets the icon above the text, the gravity and the height. It
 * also plays a scale animation that fires the config's load callback when it starts, and shows the
 * action button only when a click handler exists.
 */
package com.pk.playone.utils.epoxy.empty_holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pk.playone.R
import com.pk.playone.databinding.HolderEmptyBinding
import common.FunctionClickListener
import common.animateScale
import emptystate.EmptyStateConfig

class EmptyHolder @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {
    private val binding: HolderEmptyBinding

    init {
        // The layout is inflated with this view as parent so it gets FrameLayout layout params,
        // then added by hand.
        val root =
            LayoutInflater.from(context).inflate(R.layout.holder_empty, this, false)
        addView(root)
        binding = HolderEmptyBinding.bind(root)
    }

    fun bindEmptyState(config: EmptyStateConfig?) {
        // Visibility is set before the early return, so binding null hides content left from an
        // earlier config.
        binding.root.isVisible = (config != null)
        if (config == null) return

        val drawable = ContextCompat.getDrawable(context, config.iconRes)
        binding.emptyTextView.apply {
            setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            text = context.getString(config.textRes)
        }

        binding.root.apply {
            gravity = config.gravity
            // Reassigning layoutParams makes the view request a new layout with the config's
            // height.
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = config.height
            }
        }

        binding.emptyTextView.animateScale(
            onAnimationStartCallback = {
                config.onLoadCallback?.invoke()
            },
        )

        binding.actionBtn.apply {
            isVisible = config.onActionClick != null
            // When actionTextRes is null, the button keeps whatever text it already had.
            config.actionTextRes?.let { text = context.getString(it) }
            setOnClickListener(FunctionClickListener {
                config.onActionClick?.invoke()
            })
        }
    }
}
