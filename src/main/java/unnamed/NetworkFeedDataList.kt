package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper around a list of feed items.
 */
@Serializable
data class NetworkFeedDataList(
    val feedDataList: List<FeedData>,
)
