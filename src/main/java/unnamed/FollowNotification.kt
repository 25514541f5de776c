/*
 * Builds the follow-type notification on the app channel. Tapping it opens MainActivity with
 * extras naming the content type, and the notification then dismisses itself. It is filed under
 * the promo category and the new-follow group.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.pk.data.serialize.NotificationContentType
import com.pk.playone.R

class FollowNotification(val context: Context) : NotificationProvider {
    /**
     * Must be set, as content must be, before buildNotification runs, or reading it throws.
     */
    lateinit var title: String
    lateinit var content: String
    /**
     * Recomputed on each read as 5,000,000 plus the current milliseconds modulo 100,000,000, so
     * ids fall in 5,000,000–104,999,999 and fit in an Int.
     */
    override val notificationId: Int
        get() = 5000000 + (System.currentTimeMillis() % 100000000).toInt()

    override fun buildNotification(): Notification {
        val builder = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id_app))
        val homeCls = "com.pk.playone.ui.main.MainActivity"
        val notifyType = NotificationContentType.Follow

        // Single-top plus clear-top reuses a running MainActivity and clears the activities above
        // it.
        val intent = buildNotificationIntent(notifyType,context,homeCls,Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(
            "notify_director_data", notifyType.contentType)
        intent.putExtra(
            "NOTIFY_USER_ID", null as String?)
        builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))

        builder.setAutoCancel(true)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setCategory(Notification.CATEGORY_PROMO)
        builder.setGroup("group_new_follow")

        return builder.build()
    }
}
