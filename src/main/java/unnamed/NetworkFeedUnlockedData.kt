/*
 * Serializable wrapper holding one NetworkFeedData under the property feedData.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkFeedUnlockedData(
    val feedData: NetworkFeedData,
)
