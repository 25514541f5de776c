/*
 * Serializable payload that pairs the player's user data with the skill data for a completed order
 * broadcast.
 */
package unnamed

import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.data.network.response.OrderUserData
import kotlinx.serialization.Serializable

@Serializable
data class OrderCompletedBroadcastData(
    val playerInfo: OrderUserData,
    val skill: NetworkSimpleSkillData,
)
