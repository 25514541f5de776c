/*
 * Serializable pair of nullable channelName and cover, keyed by property names.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkTwitchData(
    val channelName: String?,
    val cover: String?
) {
    companion object
}
