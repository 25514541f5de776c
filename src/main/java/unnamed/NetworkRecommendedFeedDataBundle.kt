package unnamed

/**
 * Groups the feed list with the dataSetId it came from.
 */
@Serializable
internal data class NetworkRecommendedFeedDataBundle(val dataSetId: Long, val feedDataList: List<NetworkFeedData>) {
    public companion object {
    }
}
