/*
 * Builds the summary notification for new followers on the app notification channel, using the
 * title and content assigned to this object beforehand. Tapping it opens the main activity with
 * the Follow content type and a null user id as extras, through an immutable PendingIntent. It
 * cancels on tap and is the summary of the group_new_follow group, so that group's notifications
 * collapse under it.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.pk.data.serialize.NotificationContentType
import com.pk.playone.R

class FollowNotificationBuilder(val context: Context) : NotificationProvider {

    /**
     * Fixed id, so a new summary replaces the one already shown.
     */
    override val notificationId: Int
        get() = 5000000

    override fun buildNotification(): Notification {
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(
            context,
            context.getString(R.string.notification_channel_id_app)
        ).apply {
            val notificationType = NotificationContentType.Follow

            val intent = buildNotificationIntent(
                notificationType,
                context,
                "com.pk.playone.ui.main.MainActivity",
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
                .putExtra("notify_director_data", notificationType.contentType)
                .putExtra("NOTIFY_USER_ID", null as String?)

            // Request code 0 with FLAG_UPDATE_CURRENT means a later build reuses the same
            // PendingIntent and only replaces its extras.
            setContentIntent(
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            setAutoCancel(true)
            setContentTitle(title)
            setContentText(content)
            setStyle(NotificationCompat.InboxStyle())
            setCategory("promo")
            setGroup("group_new_follow")
            setGroupSummary(true)
        }

        return builder.build()
    }

    /**
     * Both title and content must be set before buildNotification; reading either while unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var title: String
    lateinit var content: String
}
