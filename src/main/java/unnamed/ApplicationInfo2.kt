/*
 * Bundles an app id, a log environment and Android app info with device details read from
 * android.os.Build, and gives them value-style equality, hashing and a readable string. The device
 * model and OS release are not stored as fields: each method reads them from Build at call time,
 * so they are the same for every instance in one process.
 */
package unnamed

import android.os.Build

class ApplicationInfo2(
    val appId: String,
    val logEnvironment: LogEnvironment,
    val androidAppInfo: AndroidApplicationInfo
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ApplicationInfo2 &&
                appId == other.appId &&
                Build.MODEL == Build.MODEL &&
                Build.VERSION.RELEASE == Build.VERSION.RELEASE &&
                logEnvironment == other.logEnvironment &&
                androidAppInfo == other.androidAppInfo
    }

    /**
     * Follows the usual 31-multiplier chain. The Build values and the constant string are
     * identical for all instances in a process, so only appId, logEnvironment and androidAppInfo
     * make two hashes differ.
     */
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + Build.MODEL.hashCode()
        result = 31 * result + "3.0.7".hashCode()
        result = 31 * result + Build.VERSION.RELEASE.hashCode()
        result = 31 * result + logEnvironment.hashCode()
        result = 31 * result + androidAppInfo.hashCode()
        return result
    }

    /**
     * Prints the Build values and the constant string under field-like names, although none of
     * them is a constructor property.
     */
    override fun toString(): String {
        return "ApplicationInfo(" +
                "appId=$appId, " +
                "deviceModel=${Build.MODEL}, " +
                "sessionSdkVersion=${"3.0.7"}, " +
                "osVersion=${Build.VERSION.RELEASE}, " +
                "logEnvironment=$logEnvironment, " +
                "androidAppInfo=$androidAppInfo" +
                ")"
    }
}
