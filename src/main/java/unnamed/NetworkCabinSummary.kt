package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a payload that omits any of them still decodes.
 */
@Serializable
data class NetworkCabinSummary(
    val id: Int?,
    val level: Int?,
    val stage: Int?,
    val user: NetworkCabinUser?,
    val exp: Long?,
    val maxExp: Long?,
    val relationship: Int?,
    val canRebuildCabin: Boolean?,
    val rebuildCost: Int?,
    val status: Int?
)
