/*
 * Builds an auto-cancelling group summary notification for visit events, supplying a time-based
 * id. Tapping it opens the main activity with visit-type extras.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.pk.data.serialize.NotificationContentType
import com.pk.playone.R

class VisitNotificationBuilder(
    private val context: Context,
) : NotificationProvider {

    /**
     * Must be assigned before buildNotification, otherwise reading it throws.
     */
    lateinit var content: String

    /**
     * Recomputed on every read as millis mod 100000000 plus 6000000, so ids range from 6000000 to
     * 105999999. For example, millis ending in 12345678 give 18345678.
     */
    override val notificationId: Int get() {
        return ((System.currentTimeMillis() % 100000000).toInt() + 6000000)
    }

    override fun buildNotification(): Notification {
        val builder = NotificationCompat.Builder(
            context,
            context.getString(R.string.notification_channel_id_app)
        )
        val contentType = NotificationContentType.Visit
        val intent = buildNotificationIntent(
            contentType,
            context,
            "com.pk.playone.ui.main.MainActivity",
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        intent.putExtra("notify_director_data", contentType.contentType)
        intent.putExtra("NOTIFY_USER_ID", null as String?)
        // Request code 0 with FLAG_UPDATE_CURRENT means a matching earlier pending intent has its
        // extras replaced.
        builder.setContentIntent(
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        builder.setAutoCancel(true)
        builder.setContentTitle(context.getString(R.string.app_name))
        builder.setContentText(content)
        builder.setStyle(NotificationCompat.InboxStyle())
        builder.setCategory("promo")
        // Marked as the summary of its group, so later visit notifications in the same group
        // collapse under it.
        builder.setGroup("group_new_visit")
        builder.setGroupSummary(true)
        return builder.build()
    }
}
