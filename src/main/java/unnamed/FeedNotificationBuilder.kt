package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.pk.data.serialize.NotificationContentType
import com.pk.playone.R

/**
 * A feed post's activity (content types Feed and FeedNestedComment).
 * Tapping it opens the main screen with the content type under notify_director_data, as the
 * other builders do; the id base 8000000 is this build's choice.
 */
class FeedNotificationBuilder(val context: Context) : NotificationProvider {
    lateinit var title: String
    lateinit var content: String

    override val notificationId: Int
        get() = 8000000 + (System.currentTimeMillis() % 100000000).toInt()

    override fun buildNotification(): Notification {
        val builder = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id_app))
        val type = NotificationContentType.Feed
        val intent = buildNotificationIntent(
            type, context, "com.pk.playone.ui.main.MainActivity",
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
        )
        intent.putExtra("notify_director_data", type.contentType)
        intent.putExtra("NOTIFY_USER_ID", null as String?)
        builder.setContentIntent(
            PendingIntent.getActivity(
                context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        )
        builder.setAutoCancel(true)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setCategory(Notification.CATEGORY_SOCIAL)
        return builder.build()
    }
}
