package unnamed

import android.app.Notification

/**
 * One kind of push notification: the id it is posted under and the notification itself.
 */
interface NotificationProvider {
    val notificationId: Int

    fun buildNotification(): Notification
}
