/*
 * Serializable network model of a listed gift, its count, price and seller; all nullable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkListedGift(
    val id: Int?,
    val count: Int?,
    val price: Int?,
    val sellerUserId: String?,
    val sellerNickname: String?,
    val sellerAvatar: String?
)
