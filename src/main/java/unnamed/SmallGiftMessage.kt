/*
 * Queue item for a small gift animation that carries sender, gift, count and receivers along with
 * isSelf and playUrl from its interfaces.
 */
package unnamed

data class SmallGiftMessage(override val isSelf: Boolean, override val playUrl: String, val isOwnerIncluded: Boolean, val receivers: List<*>, val senderName: String, val giftName: String, val giftCount: Int) : AnimQueueItem, GiftPlayable
