/*
 * Builds the profile-visit notification: tapping opens the main activity with the Visit content
 * type and a null user id, the notification cancels itself when tapped, and it joins the new-visit
 * group in the promo category. Each read of notificationId gives a new time-based id.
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

/**
 * 个人主页访客通知
 */
class VisitNotificationFactory(
    private val context: Context
) : NotificationProvider {

    /**
     * The remainder runs from 0 to 99,999,999, so ids span 6,000,000 to 105,999,999; a clock
     * ending in 12,345,678 ms gives 18,345,678.
     */
    override val notificationId: Int get() =
        (System.currentTimeMillis() % 100000000).toInt() + 6000000

    override fun buildNotification(): Notification {
        return NotificationCompat.Builder(
            context,
            Objects.requireNonNull(context.getString(R.string.notification_channel_id_app))
        ).apply {
            val type = NotificationContentType.Visit
            val intent = buildNotificationIntent(
                type, context, "com.pk.playone.ui.main.MainActivity",
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            intent.putExtra("notify_director_data", type.contentType)
            intent.putExtra("NOTIFY_USER_ID", null as String?)
            setContentIntent(
                PendingIntent.getActivity(
                    context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                            or PendingIntent.FLAG_IMMUTABLE
                )
            )
            setAutoCancel(true)
            setContentTitle(context.getString(R.string.app_name))
            setContentText(content)
            setCategory(Notification.CATEGORY_PROMO)
            setGroup("group_new_visit")
        }.build()
    }

    /**
     * Must be assigned before buildNotification, which otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var content: String
}
