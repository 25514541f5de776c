/*
 * Shows one user row with an avatar, nickname and username, and passes taps on its add button to
 * onAddClick with that user. Callers must assign data before calling bindData. clearClickListener
 * removes the button listener again.
 */
package com.pk.playone.ui.streaming_room.voice_room.ui.manager_setup.member_tab.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pk.data.network.response.SimpleUserData
import com.pk.playone.R
import com.pk.playone.databinding.HolderVoiceRoomManagerAddBinding
import image.loadFast
import util.FunctionClickListener

class VoiceRoomManagerAddHolder(context: Context) : FrameLayout(context, null, 0) {
    /**
     * The layout is inflated without attaching to this frame and then added by hand, so the
     * binding wraps the inflated root.
     */
    private val binding: HolderVoiceRoomManagerAddBinding = HolderVoiceRoomManagerAddBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.holder_voice_room_manager_add, this, false)
            .apply {
                this@VoiceRoomManagerAddHolder.addView(this)
            }
    )

    lateinit var data: SimpleUserData

    var onAddClick: ((SimpleUserData) -> Unit)? = null

    /**
     * Reads the lateinit data, so this throws if data has not been assigned yet.
     */
    fun bindData() {
        binding.run {
            nickname.text = data.nickname
            account.text = data.username
            loadFast(2015, avatar, data.avatar, true)
            addBtn.setOnClickListener(
                FunctionClickListener {
                    onAddClick?.invoke(data)
                }
            )
        }
    }

    fun clearClickListener() {
        binding.addBtn.setOnClickListener(null)
    }
}
