/*
 * Holds one bidding player's profile, online status, price and order count as an immutable value.
 */
package unnamed

import com.pk.data.serialize.OnlineStatus as DeliveryMode

data class BidPlayer(
    val userId: String,
    val nickname: String,
    val avatar: String,
    val signature: String,
    val voiceUrl: String,
    val onlineStatus: DeliveryMode,
    val price: Int,
    val orderCount: Int
)
