/*
 * A serializable record pairing a product id with its charge threshold, diamond and charge amount.
 */
package unnamed

@Serializable2
data class NetworkMinHumanRightProductInfo(
    val productIdToUnlock: String,
    val chargeThreshold: Long,
    val diamond: Long,
    val chargeAmount: Long,
)
