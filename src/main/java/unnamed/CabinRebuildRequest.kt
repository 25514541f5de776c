/*
 * A serializable request body that carries a single integer rebuild cost.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CabinRebuildRequest(
    val rebuildCost: Int
)
