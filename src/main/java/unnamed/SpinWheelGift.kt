package unnamed

/**
 * A gift the spin wheel can be started with, built only from a complete server entry.
 */
data class SpinWheelGift(
    val id: Long,
    val name: String,
    val price: Int,
    val imageUrl: String
)
