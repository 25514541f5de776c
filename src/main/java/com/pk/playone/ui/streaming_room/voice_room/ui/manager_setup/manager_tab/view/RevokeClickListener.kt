package com.pk.playone.ui.streaming_room.voice_room.ui.manager_setup.manager_tab.view

import android.view.View

// Passes the holder's bound user to its revoke listener, if one is set.
class RevokeClickListener(private val view: View, private val holder: VoiceRoomManagerRevokeHolder) : (View) -> Unit {
    /**
     * The holder's data is read when the click happens, not when the listener is created.
     */
    override fun invoke(v: View) {
        holder.revokeClickListener?.invoke(holder.data)
    }
}
