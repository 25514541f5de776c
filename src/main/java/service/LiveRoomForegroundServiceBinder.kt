package service

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import launcher.EXTRA_ROOM_ID
import timber.log.Timber

/** Starts the live room's foreground service for the room a screen shows. */
class LiveRoomForegroundServiceBinder(private val context: Context) {
    fun bind(roomId: String) {
        Timber.d("start live room service $roomId")
        val intent = Intent().setClassName(context, "com.pk.playone.ui.streaming_room.live_room.service.LiveRoomForegroundService")
            .putExtra(EXTRA_ROOM_ID, roomId)
        ContextCompat.startForegroundService(context, intent)
    }
}
