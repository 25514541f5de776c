package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field is nullable so entries with missing fields still deserialize.
 */
@Serializable
data class NetworkSpinWheelGameGift(
    val id: Long?,
    val name: String?,
    val imageUrl: String?,
    val price: Int?
)
