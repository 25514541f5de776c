/*
 * Builds a promo notification for coupons that opens the main activity with the coupon content
 * type. It replaces any task activities above that activity and is dismissed when tapped. Callers
 * must assign title and content before buildNotification, and should read notificationId once per
 * post, because it changes with the clock.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat

import com.pk.data.serialize.NotificationContentType
import com.pk.playone.R

class CouponNotification(private val context: Context) : NotificationProvider {
    /**
     * Must be set before buildNotification, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String
    lateinit var content: String

    /**
     * Keeps the last eight digits of the current millis and offsets them, so a value of
     * 1,234,567,890,123 gives 67,890,123 + 7,000,000 = 74,890,123. Results stay within 7,000,000
     * to 106,999,999, which fits in an Int.
     */
    override val notificationId: Int get() {
        val milli = System.currentTimeMillis()
        return (milli % 100000000L).toInt() + 7000000
    }

    override fun buildNotification(): Notification {
        val result = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id_app))

        val notificationContentType = NotificationContentType.Coupon
        val intent =
            buildNotificationIntent(
                notificationContentType,
                context,
                "com.pk.playone.ui.main.MainActivity",
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )

        intent.putExtra("notify_director_data", notificationContentType.contentType)
        intent.putExtra("NOTIFY_USER_ID", null as String?)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and
        // replaces its extras.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        result.setContentIntent(pendingIntent)
        result.setAutoCancel(true)
        result.setContentTitle(title)
        result.setContentText(content)
        result.setCategory(Notification.CATEGORY_PROMO)
        // Puts every coupon notification in one shared group.
        result.setGroup("group_coupon")
        return result.build()
    }
}
