/*
 * A serializable record of a gacha option's id, price and treasure box threshold, handled by
 * kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkGachaOption(
    val gachaId: String,
    val price: Int,
    val treasureBoxThreshold: Int,
)
