package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized product entry carrying the id to unlock plus three numeric amounts.
 */
@Serializable
data class NetworkMinHumanRightProductInfo(
    val productIdToUnlock: String,
    val chargeThreshold: Long,
    val diamond: Long,
    val chargeAmount: Long,
)
