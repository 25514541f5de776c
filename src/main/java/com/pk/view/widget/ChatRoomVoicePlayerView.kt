/*
 * Inflates the chat room voice player layout into this frame. It has two setters: one swaps the
 * play/pause icon, and the other forwards elapsed seconds, as a Long, to the secondsText view's
 * setSeconds.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.pk.playone.R
import com.pk.view.databinding.LayoutChatRoomVoicePlayerBinding

class ChatRoomVoicePlayerView: FrameLayout {

    private val binding: LayoutChatRoomVoicePlayerBinding

    constructor(context: Context, attr: AttributeSet?): super(context, attr, 0){
        val view = LayoutInflater.from(context).inflate(R.layout.layout_chat_room_voice_player, this, false)
        addView(view)
        binding = LayoutChatRoomVoicePlayerBinding.bind(view)
    }

    fun updateStateIcon(isPlaying: Boolean) {
        // Pause icon while playing, play icon otherwise.
        binding.stateIcon.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play_24)
    }

    fun setProgress(seconds: Int){
        binding.secondsText.setSeconds(seconds.toLong())
    }
}
