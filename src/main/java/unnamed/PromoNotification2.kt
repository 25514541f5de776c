/*
 * Builds a promotional notification that opens the main activity when tapped. title and content
 * are lateinit and must be set before buildNotification; image and campaignUrl are optional, and
 * the campaign URL travels in the intent extras.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

import com.pk.data.serialize.NotificationContentType
import com.pk.playone.R

import java.util.Objects

class PromoNotification2(
    val context: Context
): NotificationProvider {
    lateinit var title: String
    lateinit var content: String
    var image: Bitmap? = null
    var campaignUrl: String? = null

    /**
     * Recomputed from the clock on each read. For example, 1,700,000,123,456 ms gives 123456 +
     * 9600000 = 9723456, so ids range from 9600000 to 109599999.
     */
    override val notificationId: Int get() {
        return (System.currentTimeMillis() % 100000000).toInt() + 9600000
    }

    override fun buildNotification(): Notification {
        val notificationContext = context
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(
                notificationContext,
                Objects.requireNonNull(notificationContext.getString(R.string.notification_channel_id_app))
            )

        val type = NotificationContentType.Announce
        val intent: Intent = buildNotificationIntent(
            type,
            notificationContext,
            "com.pk.playone.ui.main.MainActivity",
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        intent.putExtra("notify_director_data", type.contentType)
        intent.putExtra("NOTIFY_USER_ID", null as String?)
        intent.putExtra("NOTIFY_CAMPAIGN_URL", campaignUrl)
        // The notification id serves as the request code, and FLAG_UPDATE_CURRENT replaces the
        // extras of a matching pending intent.
        builder.setContentIntent(
            PendingIntent.getActivity(
                notificationContext,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )

        // The notification is dismissed when the user taps it.
        builder.setAutoCancel(true)
        val largeIcon = image
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon)
        }

        builder.setContentTitle(title)

        builder.setContentText(content)

        builder.setCategory("promo")

        return builder.build()

    }
}
