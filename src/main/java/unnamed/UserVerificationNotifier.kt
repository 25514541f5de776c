/*
 * Builds the user-verification notification. Tapping it opens MainActivity through an immutable
 * PendingIntent that carries the verification content type, and the notification then dismisses
 * itself. title and content are lateinit, so both must be assigned before buildNotification, or
 * reading them throws UninitializedPropertyAccessException.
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

class UserVerificationNotifier(
    val context: Context,
) : NotificationProvider {
    override val notificationId: Int
        get() = 9000000

    lateinit var title: String
    lateinit var content: String

    override fun buildNotification(): Notification {
        val ctx = context
        val builder = NotificationCompat.Builder(
            ctx,
            Objects.requireNonNull(ctx.getString(R.string.notification_channel_id_app))
        )
        val type = NotificationContentType.UserVerification
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity instance receives the intent
        // instead of a new one being stacked.
        val intent = buildNotificationIntent(
            type, ctx, "com.pk.playone.ui.main.MainActivity",
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
        )
        intent.putExtra("notify_director_data",
            type.contentType
        )
        // The user id extra is present but explicitly null.
        intent.putExtra("NOTIFY_USER_ID", null as String?)
        // Request code 0 with FLAG_UPDATE_CURRENT means a matching PendingIntent already held by
        // the system has its extras replaced rather than a second one being created.
        builder.setContentIntent(
            PendingIntent.getActivity(
                ctx,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        builder.setAutoCancel(true)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setCategory("promo")
        return builder.build()
    }
}
