/*
 * A row view for one room manager that inflates its layout into itself, shows the user's nickname,
 * username and circular avatar, and wires the revoke button. Callers must set data before calling
 * bind(), because bind reads it. The click listener reads the holder's current data and
 * revokeClickListener at click time, and clearRevokeClick detaches it.
 */
package com.pk.playone.ui.streaming_room.voice_room.ui.manager_setup.manager_tab.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pk.data.network.response.SimpleUserData
import com.pk.playone.R
import com.pk.playone.databinding.HolderVoiceRoomManagerRevokeBinding
import uz.ImageRequests
import xi.FunctionClickListener

class VoiceRoomManagerRevokeHolder(context: Context) : FrameLayout(context) {
    private val binding = HolderVoiceRoomManagerRevokeBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.holder_voice_room_manager_revoke, this, false).also {
                addView(it)
            }
    )
    lateinit var data: SimpleUserData
    var revokeClickListener: ((SimpleUserData) -> Unit)? = null

    fun bind() {
        binding.nickname.text = data.nickname
        binding.account.text = data.username
        ImageRequests.load(type = 2015, imageView = binding.avatar, any = data.avatar, isCircle = true)
        binding.revokeBtn.setOnClickListener(FunctionClickListener(RevokeClickListener(binding.revokeBtn, this)))
    }

    fun clearRevokeClick() {
        binding.revokeBtn.setOnClickListener(null)
    }
}
