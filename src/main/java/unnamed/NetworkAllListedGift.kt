package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so an explicit null in the input decodes.
 */
@Serializable
data class NetworkAllListedGift(
    val id: Int?,
    val name: String?,
    val image: String?,
    val count: Int?,
    val minPrice: Int?
)
