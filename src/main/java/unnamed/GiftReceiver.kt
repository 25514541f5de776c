/*
 * Describes one gift recipient by user id, avatar, seat index, and owner and noble flags.
 */
package unnamed

data class GiftReceiver(
        val userId: String,
        val userAvatar: String,
        val isOwner: Boolean,
        val seatIndex: Int,
        val isNoble: Boolean,
)
