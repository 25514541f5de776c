/*
 * Builds a local notification for play orders, marked as the summary of the group_new_grab group.
 * Tapping it opens MainActivity with the PlayOrder content type as an extra. The caller must
 * assign title and content before calling buildNotification.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.pk.data.serialize.NotificationContentType
import com.pk.playone.R
import java.util.Objects

class PlayOrderNotification(private val context: Context) :
    NotificationProvider {
    /**
     * Lateinit, so reading these in buildNotification before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String
    lateinit var content: String

    /**
     * Constant, so every instance reports the same id.
     */
    override val notificationId: Int get() = 3000000

    override fun buildNotification(): Notification {
        val channelId = context.getString(R.string.notification_channel_id_app)
        val builder =
            NotificationCompat.Builder(context, Objects.requireNonNull(channelId))

        builder.apply {
            val eventType = NotificationContentType.PlayOrder
            val intent =
                buildNotificationIntent(
                    eventType,
                    context,
                    className = "com.pk.playone.ui.main.MainActivity",
                    flag =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
                )
            intent.putExtra("notify_director_data", eventType.contentType)
            intent.putExtra("NOTIFY_USER_ID", null as String?)
            // Request code 0 with FLAG_UPDATE_CURRENT means a matching existing PendingIntent
            // keeps its identity but takes this intent's extras. FLAG_IMMUTABLE stops receivers
            // from altering the intent.
            setContentIntent(
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ),
            )
            // Keeps the notification on this device, so it is not bridged to connected devices.
            setLocalOnly(true)
            setContentTitle(title)
            setContentText(content)
            setStyle(NotificationCompat.InboxStyle())
            setCategory("promo")
            setGroup("group_new_grab")
            setGroupSummary(true)
        }
        return builder.build()
    }
}
