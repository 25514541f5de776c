package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The id the app sends as this device's: the platform's Android id (it also goes to AppsFlyer as
 * the Android id and to Crashlytics as "device_id").
 */
object DeviceIds {
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun deviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
