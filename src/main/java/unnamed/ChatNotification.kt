package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.pk.data.serialize.NotificationContentType
import com.pk.data.serialize.NotificationDeepLinkType
import com.pk.playone.R

/**
 * A chat message from a user (content type Message): opens the main screen at the chat, with the
 * sender under NOTIFY_USER_ID. The sender's avatar, when fetched, is the large icon; a silent
 * message makes no sound.
 */
class ChatNotification(val context: Context) : NotificationProvider {
    lateinit var title: String
    lateinit var content: String
    var userId: String? = null
    var deepLinkType: NotificationDeepLinkType? = null
    var icon: Bitmap? = null
    var silent: Boolean = false

    override val notificationId: Int
        // Time-based like the other message notifications; 1000000 is this build's base.
        get() = 1000000 + (System.currentTimeMillis() % 100000000).toInt()

    override fun buildNotification(): Notification {
        val builder = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id_app))
        val type = NotificationContentType.Message
        val intent = buildNotificationIntent(
            type, context, "com.pk.playone.ui.main.MainActivity",
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
        )
        intent.putExtra("notify_director_data", type.contentType)
        intent.putExtra("NOTIFY_USER_ID", userId)
        builder.setContentIntent(
            PendingIntent.getActivity(
                context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        )
        builder.setAutoCancel(true)
        icon?.let { builder.setLargeIcon(it) }
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setSilent(silent)
        builder.setCategory(Notification.CATEGORY_MESSAGE)
        return builder.build()
    }
}
