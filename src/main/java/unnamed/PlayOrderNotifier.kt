/*
 * Builds a notification for a play order dispatch that reopens MainActivity, carrying the dispatch
 * id and quantity as extras. The caller sets dispatchId, quantity, title and content before
 * calling buildNotification. title and content are lateinit, so building without them throws.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.pk.data.serialize.NotificationContentType
import com.pk.playone.R

class PlayOrderNotifier(private val context: Context) : NotificationProvider {

    var dispatchId: String? = null
    var quantity: Int = 0
    lateinit var title: String
    lateinit var content: String

    override val notificationId: Int get() {
        // The time mod 100000000 lies from 0 to 99,999,999, and adding 3,600,000 gives 3,600,000
        // to 103,599,999, which fits in an Int. Each read yields a new value as time passes.
        val baseId = ((System.currentTimeMillis() % 100000000).toInt())
        return baseId + 1000 * 60 * 60
    }

    override fun buildNotification(): Notification {

        val builder = NotificationCompat.Builder(
            context,
            context.getString(R.string.notification_channel_id_app)
        )

        // SINGLE_TOP with CLEAR_TOP brings an existing MainActivity to the top, clears the
        // activities above it and hands it this intent.
        val intent = buildNotificationIntent(
            NotificationContentType.PlayOrder,
            context,
            "com.pk.playone.ui.main.MainActivity",
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        ).apply {
            putExtra("notify_director_data", NotificationContentType.PlayOrder.contentType)
            putExtra("NOTIFY_USER_ID", null as String?)
            putExtra("NOTIFY_DISPATCH_ID", dispatchId)
            putExtra("NOTIFY_DISPATCH_QUANTITY", quantity)
        }
        // The request code follows the dispatch id, so each dispatch gets its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes the extras when the same dispatch is notified again.
        val pendingIntent = PendingIntent.getActivity(
            context,
            dispatchId?.hashCode() ?: 0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        builder.run {
            setContentIntent(pendingIntent)
            // Tapping the notification dismisses it.
            setAutoCancel(true)
            setContentTitle(title)
            setContentText(content)
            setCategory(Notification.CATEGORY_MESSAGE)
        }

        return builder.build()
    }
}
