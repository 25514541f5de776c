/*
 * Custom ConstraintLayout that inflates a control layout as its child, binds it, and exposes a
 * single mute button. A tap on the inflated root runs togglePlayback, which calls controlView.W()
 * when controlView.Z() returns true and e0() otherwise. setPlayer passes the player to
 * controlView.c0. setMuted sets the mute button's selected flag.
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
import com.pk.playone.databinding.LayoutVideoPreviewControlViewBinding

import util.FunctionClickListener
import util.lazyDelegate

class VideoPreviewControlView
constructor(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
        private val binding: LayoutVideoPreviewControlViewBinding
        // The block reads binding, which is assigned only in init, so the lookup must not run
        // before init ends.
        private val muteButton by lazyDelegate { binding.findMuteButton() }

        init {
            // With attachToRoot false, inflate returns the layout's own root, which bind expects.
            // addView then attaches it here.
            val view =
                LayoutInflater.from(context).inflate(R.layout.layout_video_preview_control_view, this, false)
            addView(view)

            binding = LayoutVideoPreviewControlViewBinding.bind(view)
            binding.root.setOnClickListener { binding.togglePlayback() }
        }

        fun setPlayer(player: ExoPlayer) {
            binding.controlView.c0(player)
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
            private fun LayoutVideoPreviewControlViewBinding.findMuteButton() =
                controlView.findViewById<ImageButton>(R.id.mute)

            private fun LayoutVideoPreviewControlViewBinding.togglePlayback() {
                if (controlView.Z()) {
                    controlView.W()
                } else {
                    controlView.e0()
                }
            }
        }
    }
