/*
 * Voice-clip widget that inflates the wave layout and picks its container background once from the
 * highlighted XML attribute (default false). Callers switch the state icon to stop while playing
 * and to play otherwise.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.pk.playone.R

class PlayerVoiceView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, style: Int = 0) :
    FrameLayout(context, attr, style) {
    private var highlighted: Boolean = false

    init {
        inflate(context, R.layout.layout_player_voice_wave, this)
        context.obtainStyledAttributes(attr, com.pk.view.R.styleable.PlayerVoiceView).apply {
            highlighted = getBoolean(com.pk.view.R.styleable.PlayerVoiceView_highlighted, false)
            // Recycle only after the last read from the typed array.
            recycle()
        }
        findViewById<View>(R.id.container)
            .setBackgroundResource(if (highlighted) R.drawable.bg_rounded_light_blue_22dp else R.drawable.bg_rounded_dark_blue)
    }

    fun setPlaying(playing: Boolean) {
        findViewById<ImageView>(R.id.stateIcon)
            .setImageResource(if (playing) R.drawable.icon_stop else R.drawable.icon_play)
    }
}
