/*
 * Builds a promotional notification from fields set on the instance beforehand. Title and content
 * must be assigned before building because they are lateinit, while icon and user id may stay
 * null. The notification opens MainActivity with announce-type extras, cancels itself when tapped,
 * and takes its id from the clock.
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

class PromoNotification(val context: Context) : NotificationProvider {

    lateinit var title: String
    lateinit var content: String
    var icon: Bitmap? = null
    var userId: String? = null

    /**
     * Recomputed on every read. The clock millis modulo 100000000 gives 0 to 99999999, so ids
     * range from 9600000 to 109599999. For example, millis ending in 12345678 give 21945678.
     */
    override val notificationId: Int get() {
        val timeStamp = (System.currentTimeMillis() % 100000000L).toInt()
        return 9600000 + timeStamp
    }

    override fun buildNotification():Notification {
        val builder = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id_app))

        val type = NotificationContentType.Announce
        // Clear-top combined with single-top delivers the intent to a running MainActivity instead
        // of stacking a new one.
        val intent = buildNotificationIntent(type, context, "com.pk.playone.ui.main.MainActivity", Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)


        intent.putExtra("notify_director_data", type.contentType)
        intent.putExtra("NOTIFY_USER_ID", null as String?)
        intent.putExtra("NOTIFY_USER_ID", userId)

        // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent. FLAG_IMMUTABLE is
        // required on Android 12 and later. The request code comes from a fresh notificationId
        // read.
        val pi = PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentIntent(pi)

        builder.setAutoCancel(true)
        // Without an icon, the large icon is simply left unset.
        val largeIcon = icon
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon)
        }

        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setCategory("promo")
        return builder.build()
    }
}
