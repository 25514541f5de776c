/*
 * Serializable feed bundle: JSON "version" maps to dataSetId, and "posts" maps to feedDataList.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkRecommendedFeedDataBundle(@SerialName("version") val dataSetId: Long, @SerialName("posts") val feedDataList: List<NetworkFeedData>) {
    public companion object {
    }
}
