/*
 * A serializable pair of an optional gift id and an optional flag for showing an admiration gift.
 * Equality, hashing and the text form use both values.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class NetworkAdmirationGiftInfo(
    val giftId: Long?,
    val showAdmirationGift: Boolean?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NetworkAdmirationGiftInfo) {
            return false
        }
        if (giftId != other.giftId) {
            return false
        }
        if (showAdmirationGift != other.showAdmirationGift) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so an instance with both fields null hashes to 0.
        val hashCode = (giftId?.hashCode() ?: 0) * 31
        return hashCode + (showAdmirationGift?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "NetworkAdmirationGiftInfo(giftId=$giftId, showAdmirationGift=$showAdmirationGift)"
    }
}
