/*
 * Wraps the version data read from the JSON key "android".
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkAppVersionData(
    @SerialName("android") val versionData: NetworkVersionData,
)
