package launcher

import android.content.Context
import android.content.Intent
import com.pk.data.serialize.LiveRoomType
import com.pk.playone.ui.streamer_vtuber.presentation.live_room.audience.VTuberAudienceLiveRoomActivity
import com.pk.playone.ui.streaming_room.live_room.LiveRoomActivity

/** The live room to open: its id (the intent extra both live room screens read). */
const val EXTRA_ROOM_ID = "ROOM_ID"

/** Where the live room was opened from. */
const val EXTRA_SOURCE = "ENTRY_SOURCE"

/**
 * Opens live room [roomId]: a VTuber room in its audience screen, any other in LiveRoomActivity.
 */
fun startLiveRoom(context: Context, type: LiveRoomType, roomId: String, source: String) {
    val screen = when (type) {
        LiveRoomType.VTuber -> VTuberAudienceLiveRoomActivity::class.java
        LiveRoomType.Normal -> LiveRoomActivity::class.java
    }
    val intent = Intent(context, screen)
        .putExtra(EXTRA_ROOM_ID, roomId)
        .putExtra(EXTRA_SOURCE, source)
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
