package unnamed

import com.pk.data.network.response.NetworkTradableBagGift

/**
 * A gift in the user's bag (`/api/backpack/v1/item`).
 */
data class GiftOrder(
    val id: Int,
    val imageUrl: String,
    val name: String,
    val count: Int,
    val price: Int,
)

/**
 * Null when the server left out any of the bag gift's fields.
 */
fun NetworkTradableBagGift.toGiftOrder(): GiftOrder? {
    return GiftOrder(id ?: return null, image ?: return null, name ?: return null, count ?: return null, price ?: return null)
}
