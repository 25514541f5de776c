/*
 * Serializable data class wrapping one CabinRebuildData value as a CabinRebuildContract.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CabinRebuild(
    val data: CabinRebuildData,
) : CabinRebuildContract
