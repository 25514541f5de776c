package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the app may post notifications, for the main screen's permission prompt.
 */
class NotificationPermissionHelper(
    private val context: Context,
    private val preferences: SharedPreferences,
) {

    fun checkPermissionGranted(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Records that the check found notifications off, as the older main view model saves its
     * notification flag as false.
     */
    fun checkNotificationCheck() {
        preferences.edit().putBoolean(KEY_NOTIFICATION_ENABLED, false).apply()
    }

    companion object {
        const val KEY_NOTIFICATION_ENABLED = "notification.enabled"
    }
}
