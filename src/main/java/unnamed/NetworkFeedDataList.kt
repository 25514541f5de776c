/*
 * Serializable wrapper whose feed list is read from the serialized "posts" field.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkFeedDataList(
    @SerialName("posts") val feedDataList: List<NetworkFeedData>,
)
