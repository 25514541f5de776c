/*
 * Builds one auto-cancelling coupon notification whose tap opens the main activity, clearing
 * activities above it or reusing its top instance. Callers must set title and content before
 * calling buildNotification, since reading an unset lateinit property throws. The notification
 * takes its channel id from resources and is marked as the summary of the coupon group.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.pk.data.serialize.NotificationContentType
import com.pk.playone.R

/**
 * Builds the coupon notification.
 */
public class CouponNotification2(private val context: Context) : NotificationProvider {
  public lateinit var title: String

  public lateinit var content: String

  override val notificationId: Int
    get() = 7000000

  override fun buildNotification(): Notification {
    val builder = NotificationCompat.Builder(
      context, requireNotNull(context.getString(R.string.notification_channel_id_app))
    )

    val type = NotificationContentType.Coupon
    val intent = buildNotificationIntent(
      type, context, "com.pk.playone.ui.main.MainActivity",
      Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    )
    intent.putExtra("notify_director_data", type.contentType)
    // Passing an explicit null string still puts the key into the extras, mapped to no value,
    // rather than leaving the key out.
    intent.putExtra("NOTIFY_USER_ID", null as String?)
    // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching pending intent keeps its
    // identity but gets these new extras, and FLAG_IMMUTABLE stops others from filling it in.
    builder.setContentIntent(
      PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    )

    builder.setAutoCancel(true)
    builder.setContentTitle(title)
    builder.setContentText(content)
    builder.setStyle(NotificationCompat.InboxStyle())
    builder.setCategory("promo")
    builder.setGroup("group_coupon")
    builder.setGroupSummary(true)
    return builder.build()
  }
}
