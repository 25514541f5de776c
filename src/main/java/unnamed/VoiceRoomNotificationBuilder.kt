/*
 * Builds the notification for a voice room from lateinit title and content and a required room id.
 * The room id and an optional dispatch id go into the extras of an intent for MainActivity with
 * clear-top and single-top flags. Tapping the notification opens that intent and dismisses the
 * notification.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.pk.data.serialize.NotificationContentType
import com.pk.playone.R
import java.util.Objects

class VoiceRoomNotificationBuilder(private val context: Context) : NotificationProvider {
    lateinit var title: String
    lateinit var content: String
    var roomId: String? = null
    var dispatchId: Long? = null

    /**
     * Computed from the clock on each read, so reads can differ, and the request code below reads
     * it again. Example: 12345678 + 3600000 = 15945678; results stay between 3600000 and
     * 103599999.
     */
    override val notificationId: Int get() =
        (System.currentTimeMillis() % 100000000L).toInt() + 3600000

    override fun buildNotification(): Notification {
        val builder = NotificationCompat.Builder(
            context,
            Objects.requireNonNull(context.getString(R.string.notification_channel_id_app))
        )
        val contentType = NotificationContentType.VoiceRoom
        val bundle = Bundle()
        // Throws IllegalArgumentException if roomId was not set; title and content must also be
        // assigned before building.
        val roomId = requireNotNull(this.roomId)
        bundle.putString("NOTIFY_VOICE_ROOM_ID", roomId)
        dispatchId?.let {
            bundle.putLong("NOTIFY_DISPATCH_ID", it)
        }
        val intent = buildNotificationIntent(
            contentType,
            context,
            "com.pk.playone.ui.main.MainActivity",
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        ).apply {
            putExtra("notify_director_data", contentType.contentType)
            putExtras(bundle)
        }
        builder.setContentIntent(
            PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        builder.setAutoCancel(true)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setCategory(Notification.CATEGORY_MESSAGE)
        return builder.build()
    }

}
