/*
 * Holds one purchasable product's id, prices, currency and diamond amounts.
 */
package unnamed

data class ProductEntity(
    val productId: String,
    val displayPrice: String,
    val diamond: Long,
    val currency: String,
    val priceMicroUnit: Long,
    val firstChargeBonusInBlueDiamond: Long
)
