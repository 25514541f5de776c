@file:JvmName("NotificationIntents")

package unnamed

import android.content.Context
import android.content.Intent
import com.pk.data.serialize.NotificationContentType

/**
 * The intent a tap on a notification of [type] sends: it opens [className] with the launch
 * [flag]s. Callers add the extras that tell the screen what to show.
 */
fun buildNotificationIntent(
    type: NotificationContentType,
    context: Context,
    className: String,
    flag: Int,
): Intent =
    Intent().apply {
        setClassName(context, className)
        flags = flag
    }
