/*
 * Version info: the latest version, whether the update is forced, and the minimum supported
 * version.
 */
package unnamed

data class VersionData(val version: String, val forceUpdate: Boolean, val minSupportedVersion: String)
