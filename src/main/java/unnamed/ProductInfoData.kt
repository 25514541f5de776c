/*
 * Serializable product record: id, display price, diamond count and first-charge bonus.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProductInfoData(
    val productId: String,
    val displayPrice: String,
    val diamond: Long,
    val firstChargeBonusInBlueDiamond: Long
)
