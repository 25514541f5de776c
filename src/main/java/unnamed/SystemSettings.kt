package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.preference.PreferenceManager

/**
 * Opens the system's notification settings of this app.
 */
fun Context.openNotificationSetting() {
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * Stores a string in the app's default preferences (the SharedPreferences the app component
 * provides).
 */
fun putPreference(context: Context, key: String, value: String?) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply()
}
