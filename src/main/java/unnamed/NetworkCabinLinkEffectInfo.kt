/*
 * Serializable seat link effect record; every field is nullable and may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCabinLinkEffectInfo(
    val seatType: Int?,
    val linkSeatIndices: List<Int>?,
    val type: Int?,
    val stage: Int?
)
