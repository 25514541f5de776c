/*
 * Keeps the title, text, room id and picture set on it and turns them into an ongoing notification
 * on each build; build and buildNotification give the same result, so values must be set before
 * either is called.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.pk.playone.R
import launcher.EXTRA_ROOM_ID

/**
 * The live room's ongoing notification (LiveRoomForegroundService's, under its foreground id, so
 * an update replaces it): the room's title over the streamer's name, the streamer's avatar as its
 * picture; a tap opens the room.
 */
class LiveNotification(val context: Context) : NotificationProvider {
    private var titleText: String? = null
    private var contentText: String? = null
    var roomId: String? = null
    var thumbnail: Bitmap? = null

    /**
     * Fixed, so every build shares one id; it is also the tap intent's request code, so with
     * FLAG_UPDATE_CURRENT a rebuild refreshes that intent's room id.
     */
    override val notificationId: Int get() = 19000000

    fun setTitle(title: String) {
        titleText = title
    }

    fun setContent(content: String) {
        contentText = content
    }

    fun build(): Notification = buildNotification()

    override fun buildNotification(): Notification {
        val builder = ChannelNotificationBuilder(context, context.getString(R.string.notification_channel_id_app))
        // No room id means no tap action.
        roomId?.let {
            val intent = Intent().setClassName(context, "com.pk.playone.ui.streaming_room.live_room.LiveRoomActivity")
                .putExtra(EXTRA_ROOM_ID, it)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            builder.setContentIntent(PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        // An unset title or text falls back to the app's name.
        builder.setContentTitle(titleText ?: context.getString(R.string.app_name))
        builder.setContentText(contentText ?: context.getString(R.string.app_name))
        builder.setLargeIcon(thumbnail)
        builder.setOngoing(true)
        return builder.build()
    }
}
