/*
 * Immutable gift animation entry for the fullscreen queue: sender, gift details, count, resource
 * format, and play and remote URLs.
 */
package unnamed

internal data class BigGift(
    override val isSelf: Boolean,
    override val playUrl: String,
    val crownedUserAvatar: String?,
    val resourceFormat: ResourceFormat,
    val senderName: String,
    val giftId: String,
    val giftImage: String,
    val giftName: String,
    val giftCount: Int,
    val remoteUrl: String
) : AnimQueueItem, GiftPlayable, FullscreenAnim
