package unnamed

/**
 * The build's own version, as the manifest's android:versionName gives it.
 */
class AppInfoHolder {
    val versionName: String = "1.0"
}
