/*
 * Feed event carrying a feed's media, lock state and unlock price.
 */
package unnamed

data class FeedUnlocked(
    val feedId: String,
    val mediaDataList: List<MediaData>,
    val isLocked: Boolean,
    val unlockPrice: Int,
) : FeedEvent
