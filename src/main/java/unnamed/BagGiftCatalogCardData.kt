package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One card of the bag gift catalog (the collection cabinet): a user and the gifts in the user's
 * cabinet.
 */
@Serializable
data class BagGiftCatalogCardData(
    @SerialName("user_info") val userInfo: NetworkBagGiftCatalogUserInfo?,
    @SerialName("collections") val bagGiftList: List<NetworkBagGift>?
) {
    override fun toString(): String =
        "NetworkBagGiftCatalogCardData(userInfo=$userInfo, bagGiftList=$bagGiftList)"
}
