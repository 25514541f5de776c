/*
 * Immutable value for one gift in a bag, with its type, price and count.
 */
package unnamed

data class BagGift(
    val id: String,
    val giftType: GiftType,
    val image: String,
    val name: String,
    val price: Int,
    val count: Int
)
