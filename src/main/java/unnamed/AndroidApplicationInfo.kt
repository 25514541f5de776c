/*
 * Immutable snapshot of app version and process details; the manufacturer defaults to
 * Build.MANUFACTURER when not passed.
 */
package unnamed

import android.os.Build

data class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val deviceManufacturer: String = Build.MANUFACTURER,
    val currentProcessDetails: AppProcessDetails,
    val appProcessDetails: ArrayList<AppProcessDetails>,
)
