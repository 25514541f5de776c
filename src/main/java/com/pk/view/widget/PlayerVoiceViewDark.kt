/*
 * Wraps layout_player_voice_wave_dark in a FrameLayout that can be placed from XML or code, and
 * exposes its binding.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pk.playone.R
import com.pk.view.databinding.LayoutPlayerVoiceWaveDarkBinding

/** Shows layout_player_voice_wave_dark. */
class PlayerVoiceViewDark @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {
    /**
     * The root is inflated without attaching, so it keeps layout params from this parent; addView
     * makes that root the wrapper's single child, which bind receives.
     */
    val binding: LayoutPlayerVoiceWaveDarkBinding =
        LayoutPlayerVoiceWaveDarkBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_player_voice_wave_dark, this, false)
                .also { addView(it) }
        )
}
