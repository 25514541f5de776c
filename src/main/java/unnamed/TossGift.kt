/*
 * Gift entry for the animation queue. Forced is true exactly when isSelf is set, and the private
 * play URL is exposed only through getPlayUrl.
 */
package unnamed

data class TossGift(
    private val isSelf: Boolean,
    private val playUrl: String,
    val isOwnerIncluded: Boolean,
    val receivers: List<*>,
    val senderName: String,
    val giftName: String,
    val giftCount: Int,
) : AnimQueueItem, GiftPlayable {
    override val forced: Boolean
        get() = isSelf

    override fun getPlayUrl(): String = playUrl
}
