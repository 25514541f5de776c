/*
 * Custom ConstraintLayout that inflates a control layout as its child, binds it, and wires the
 * mute and expand buttons to caller callbacks. A tap on the inflated root runs togglePlayback,
 * which calls controlView.W() when controlView.Z() returns true and e0() otherwise. setPlayer
 * hands the player to controlView through c0. setMuted shows mute state as the mute button's
 * selected flag.
 */
package com.pk.playone.compose.components.player_controller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.ExoPlayer

import com.pk.playone.R
import com.pk.playone.databinding.LayoutFeedDetailControlViewBinding
import com.pk.playone.ui.main.ExpandClickListener

import feeddetail.ExpandClickAdapter

import util.FunctionClickListener
import util.lazyDelegate

class FeedDetailControlView
constructor(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
        private val binding: LayoutFeedDetailControlViewBinding
        // Both buttons are found by id inside controlView. The blocks read binding, which is
        // assigned only in init, so they must not run before init ends.
        private val muteButton by lazyDelegate { binding.findMuteButton() }
        private val expandButton by lazyDelegate { binding.findExpandButton() }

        init {
            // With attachToRoot false, inflate returns the layout's own root, which bind expects.
            // addView then attaches that root to this view.
            val view =
                LayoutInflater.from(context).inflate(R.layout.layout_feed_detail_control_view, this, false)
            addView(view)

            binding = LayoutFeedDetailControlViewBinding.bind(view)
            binding.root.setOnClickListener { binding.togglePlayback() }
        }

        fun setPlayer(player: ExoPlayer) {
            binding.controlView.c0(player)
        }

        fun setOnExpandClickListener(onClick: ExpandClickListener) {
            with(expandButton) {
                // Each call replaces any listener set before on the expand button.
                setOnClickListener(FunctionClickListener(ExpandClickAdapter(this, onClick)))
            }
        }

        fun setOnMuteClickListener(onClick: () -> Unit) {
            with(muteButton) {
                // Each call replaces any listener set before on the mute button.
                setOnClickListener(FunctionClickListener(ClickAdapter(this, onClick)))
            }
        }

        fun setMuted(muted: Boolean) {
            muteButton.isSelected = muted
        }

        // Turns a click into a call of onClick with no arguments.
        class ClickAdapter(
            button: ImageButton,
            private val onClick: () -> Unit,
        ) : (View) -> Unit {
            override fun invoke(v: View) {
                onClick()
            }
        }

        companion object {
            private fun LayoutFeedDetailControlViewBinding.findMuteButton() =
                controlView.findViewById<ImageButton>(R.id.mute)

            private fun LayoutFeedDetailControlViewBinding.findExpandButton() =
                controlView.findViewById<ImageButton>(R.id.expand)

            private fun LayoutFeedDetailControlViewBinding.togglePlayback() {
                if (controlView.Z()) {
                    controlView.W()
                } else {
                    controlView.e0()
                }
            }
        }
    }
