/*
 * Feed action carrying an unlocked feed's moment media, lock state and price.
 */
package unnamed

data class UpdateUnlockedFeed(
    val feedId: String,
    val mediaDataList: List<MomentMediaData>,
    val isLocked: Boolean,
    val unlockPrice: Int,
) : FeedAction
