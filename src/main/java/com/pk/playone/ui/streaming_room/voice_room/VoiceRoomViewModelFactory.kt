/*
 * Builds the voice room view model from the launching intent's extras, delegating construction to
 * the activity's vmFactory.
 */
package com.pk.playone.ui.streaming_room.voice_room

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VoiceRoomViewModelFactory(private val activity: VoiceRoomActivity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Missing string extras become empty strings, not null, so create always receives non-null
        // values.
        val roomId = activity.intent.getStringExtra("KEY_ROOM_ID").orEmpty()
        val selectedUserId =
            activity.intent.getStringExtra("KEY_USER_ID").orEmpty()
        val inviteId = activity.intent.getStringExtra("KEY_INVITE_ID").orEmpty()
        // Absent boolean extras default to false.
        val fromNotification =
            activity.intent.getBooleanExtra("KEY_FROM_NOTIFICATION", false)
        val forceFirstSeat =
            activity.intent.getBooleanExtra(
                "KEY_FORCE_TAKE_FIRST_SEAT_IF_OPEN",
                false,
            )
        val shouldOpenGachaPanel =
            activity.intent.getBooleanExtra("KEY_SHOULD_OPEN_GACHA_BATTLE_PANEL", false)
        // Argument order must match vmFactory.create's parameters; the result is cast unchecked to
        // T.
        return activity.vmFactory.create(
            roomId,
            selectedUserId,
            inviteId,
            fromNotification,
            forceFirstSeat,
            shouldOpenGachaPanel
        ) as T
    }
}
